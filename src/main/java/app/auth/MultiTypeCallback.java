/*
 * Bundles several unrelated callbacks into one class, where the int type fixed at construction
 * picks what each interface method does. As an RxJava Function, type 0 narrows UserData to
 * SubscriptionStatus, types 1 to 4 delegate to FlowEventActionMapper, type 7 turns its input into
 * UTF-8 bytes, and any other type passes its input through as a List. The d and f methods switch
 * on the same field, so one instance serves whichever interface its caller uses.
 */
package app.auth;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import h3.t0_2;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeCallback implements io.reactivex.functions.Function, i2.c_2, r1.d_2, Z2.e_2, r1.f_2 {
    /**
     * The apply, d and f methods all read this selector; any value a case does not match falls to
     * that method's default branch.
     */
    public final int type;
    public MultiTypeCallback(int type) {
        this.type = type;
    }
    @Override
    public Object apply(Object it) {
        switch (type) {
            case 0: {
                UserData info = (UserData) it;
                Intrinsics.checkNotNullParameter(info, "it");
                // Type 0 maps UserData to SubscriptionStatus, keeping only the two subscription
                // flags.
                return new SubscriptionStatus(info.hasValidSubscription, info.hasValidEPaperSubscription);
            }
            // Types 1 to 4 share the same delegation and differ only in the selector value.
            case 1:
                return (io.reactivex.ObservableSource) FlowEventActionMapper.instance.invoke(it);
            case 2:
                return (io.reactivex.ObservableSource) FlowEventActionMapper.instance.invoke(it);
            case 3:
                return (io.reactivex.ObservableSource) FlowEventActionMapper.instance.invoke(it);
            case 4:
                return (io.reactivex.ObservableSource) FlowEventActionMapper.instance.invoke(it);
            case 7:
                t0_2 it1 = (t0_2) it;
                l3.a_2.b.getClass();
                // The string is encoded as UTF-8 explicitly, so the bytes do not depend on the
                // platform default charset.
                return i3.a_2.a.a(it1)
                                .getBytes(Charset.forName("UTF-8"));
            default:
                // Any other type, 5 and 8 included, only casts its input; an input that is not a
                // List throws ClassCastException here.
                return (List) it;

        }
    }
    /**
     * Exceptions passed here are ignored.
     */
    @Override
    public void b(Exception e) {}

    @Override
    public void d(i2.h task) {
        // Both branches run the same code, so d behaves the same for every type.
        switch (type) {
            case 5:
                Intrinsics.checkNotNullParameter(task, "it");
                task.k();
                break;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                task.k();
                break;
        }

    }

    @Override
    public Object f(K9.c_2 componentContainer) {
        switch (type) {
            // Only type 8 builds the transport component; every other type, 0 to 7 included,
            // yields the installations component.
            case 8:
                return TransportRegistrar.a(componentContainer);
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }
}
