/*
 * One class serves four callback interfaces, casting the single target to whatever type each
 * method expects. d stores the given completer on the target and returns a label; kind 0, 1 or any
 * other value picks the target type and where the completer goes. then reports whether a task's
 * report was enqueued and removes its file, a forwards a Bundle to the handler, and apply calls k
 * on its owner.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.Objects;

import app.callbacks.o1_2;

public final class MultiCallback implements n0.b_2.c_2, o.a_2, j8.a_2, u6.c_2 {

    public final int kind;
    public final Object target;

    @Override
    public final Object d(n0.b_2.a_2 completer) {
        switch (kind) {
            case 0: {
                o1_2 instance = (o1_2) target;
                synchronized (instance.a) {
                    // The completer is stored only after t7.e_2.k has been given the check that n
                    // is still null, all under instance.a.
                    t7.e_2.k(instance.n == null, "Release completer expected to be null");

                    instance.n = completer;

                    return "Release[session=" + instance + "]";
                }
            }
            case 1: {
                w.c_2 instance2 = (w.c_2) target;
                // Kind 1 stores nothing itself: it passes the completer to an s.n_2 task run on
                // instance2.d and returns at once.
                instance2.d.execute(new s.n_2(instance2, completer, 1));
                return "clearCaptureRequestOptions";
            }
            default: {
                x.c0_2 pipeline = (x.c0_2) target;
                synchronized (pipeline.h) {
                    pipeline.k = completer;
                    return "CaptureProcessorPipeline-close";
                }
            }
        }
    }

    @Override
    public final Object then(u6.l_2 tastk) {
        l8.l0_2 processor;
        processor = (l8.l0_2)target;
        Objects.requireNonNull(processor);
        // A task that did not succeed logs its exception and yields false; on success the report's
        // file is removed.
        if (tastk.r()) {
            l8.a0_2 report = (l8.a0_2) tastk.n();
            i8.e_2.n.c("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            final File file = report.b();
            // A failed delete still returns true because the enqueue succeeded; only the log call
            // differs.
            if (file.delete()) {
                i8.e_2.n.c("Deleted report file: " + file.getPath());
            } else {
                i8.e_2.n.f("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            return true;
        }

        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", tastk.m());
        return false;
    }

    @Override
    public final void a(Bundle bundle) {
        h8.a_2 handler = (h8.a_2)target;
        handler.a.a(bundle);
    }

    @Override
    public final Object apply(Object object) {
        i2.t_2 owner;
        m2.b_2 value;
        owner = (i2.t_2)target;
        value = (m2.b_2)object;
        // The mapped value is cast but only owner.k() acts, and the result is always null.
        owner.k();
        return null;
    }

    public MultiCallback(Object thing, int kind) {
        this.kind = kind;
        this.target = thing;
    }

}
