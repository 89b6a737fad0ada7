/*
 * Declares suspend-style access to the cached charge locations: read all entities, insert a batch,
 * clear the table, and list each row's cache creation date.
 */
package chargemap.dao;

import com.bravania.wl.database.LocationEntity;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LocationDao {

    Object getAll(Continuation<? super List<LocationEntity>> continuation);


    Object insertAll(List<LocationEntity> stations, Continuation<? super Unit> continuation);


    Object deleteAll(Continuation<? super Unit> continuation);


    Object getCreationDates(Continuation<? super List<String>> continuation);

}
