package app.station;

import fg.k_2;

import java.util.List;

import of.i_2;

import app.repository.StationRepository;

public final class ClassifierType {

    public final Object outerType;
    public final Object arguments;
    public final Object classifier;

    /**
     * outerType takes another ClassifierType, so instances can nest through it.
     */
    public ClassifierType(i_2 classifierDescriptor, List arguments, ClassifierType outerType) {
        this.classifier = classifierDescriptor;
        this.arguments = arguments;
        this.outerType = outerType;
    }

    /**
     * Here the repository itself fills the classifier slot; both other slots come from
     * k_2.a(null).
     */
    public ClassifierType(StationRepository stationRepository) {
        this.classifier = stationRepository;
        this.arguments = k_2.a(null);
        this.outerType = k_2.a(null);
    }
}
