/*
 * Value holder with three untyped final slots, classifier, arguments and outerType, each set once
 * by one of two constructors and not changed afterwards.
 */
package app.station;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;

import app.repository.StationRepository;

public final class ClassifierType {

    public final Object outerType;
    public final Object arguments;
    public final Object classifier;

    /**
     * Stores all three values without null checks, and the list is assigned as given; outerType
     * may point to another ClassifierType, so instances can chain to enclosing ones.
     */
    public ClassifierType(ClassifierDescriptorWithTypeParameters classifierDescriptor, List arguments, ClassifierType outerType) {
        this.classifier = classifierDescriptor;
        this.arguments = arguments;
        this.outerType = outerType;
    }

    /**
     * Here the repository itself fills the classifier slot; both other slots come from
     * StateFlowKt.MutableStateFlow(null).
     */
    public ClassifierType(StationRepository stationRepository) {
        this.classifier = stationRepository;
        this.arguments = StateFlowKt.MutableStateFlow(null);
        this.outerType = StateFlowKt.MutableStateFlow(null);
    }
}
