/*
 * Declares suspend-style access to a stored expiration date: read at most one row, insert or
 * replace it, and delete all rows.
 */
package chargemap.dao;

import com.bravania.wl.database.ChargeMapExpirationDate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ExpirationDateDao {

    Object getDate(Continuation<? super ChargeMapExpirationDate> continuation);


    Object insert(ChargeMapExpirationDate expirationDate, Continuation<? super Unit> continuation);


    Object deleteAll(Continuation<? super Unit> continuation);

}
