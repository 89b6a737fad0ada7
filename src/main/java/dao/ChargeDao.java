/*
 * Declares three operations on stored place predictions: insert one, read them all, and delete a
 * batch.
 */
package dao;

import com.bravania.wl.database.DomainAutocompletePrediction;

import java.util.List;

/**
 * Recent place searches (prediction_table).
 */
public interface ChargeDao {
    void insert(DomainAutocompletePrediction prediction);
    List<DomainAutocompletePrediction> getAll();
    void delete(List<DomainAutocompletePrediction> predictions);
}
