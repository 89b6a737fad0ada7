/*
 * Declares suspend-style access to one stored map center location: read a single row, insert or
 * replace it, and delete all rows.
 */
package chargemap.dao;

import com.bravania.wl.database.ChargeMapCenterLocation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CenterLocationDao {

    Object getLocation(Continuation<? super ChargeMapCenterLocation> continuation);


    Object insert(ChargeMapCenterLocation location, Continuation<? super Unit> continuation);


    Object deleteAll(Continuation<? super Unit> continuation);

}
