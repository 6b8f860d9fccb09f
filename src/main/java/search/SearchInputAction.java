/*
 * Captures a value and a flag, then applies them to the object it is given. Mode 0 sets the search
 * input text and other modes call dk.j; subscribe ignores mode and always uses t1_2.
 */
package search;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.ke;
import com.pspdfkit.internal.t1_2;
import com.pspdfkit.ui.search.PdfSearchViewLazy;
import emitters.EmitterImpl;

public final class SearchInputAction implements ke.a_2, io.reactivex.f_2 {

    public final int mode;
    public final Object value;
    public final boolean flag;

    public SearchInputAction(int mode, Object value, boolean flag) {
        this.mode = mode;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void apply_2(Object input) {
        Object obj = this.value;
        boolean currentFlag = this.flag;
        // Mode 0 needs value to be a String and other modes a dk; a mismatched value throws
        // ClassCastException.
        switch (mode) {
            case 0:
                SearchInputTarget searchInputTarget = (SearchInputTarget) input;
                int lazyCount = PdfSearchViewLazy.c;
                searchInputTarget.setInputFieldText((String) obj, currentFlag);
                break;
            default:
                dk.b_2 target = (dk.b_2) input;
                dk.j((dk) obj, currentFlag, target);
                break;
        }
    }

    @Override
    public void subscribe(io.reactivex.d_2 emitter) {
        boolean currentFlag = this.flag;
        // The emitter must be an EmitterImpl, or the cast throws.
        EmitterImpl emitterImpl = (EmitterImpl) emitter;
        t1_2.a((t1_2) value, currentFlag, emitterImpl);
    }
}
