package androidx.lifecycle

/** MutableLiveData under the shrunk name the first commit's Kotlin callers use. */
typealias y_2<T> = MutableLiveData<T>
