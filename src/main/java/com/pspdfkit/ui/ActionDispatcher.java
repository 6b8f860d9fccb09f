/*
 * One callback object whose integer mode picks the behavior, so a single class can act as a
 * document view action, an Rx consumer or function, a window inset listener and more. The fields
 * first and second hold the two captured values and are cast to whatever the selected branch
 * needs. Each interface method switches on mode on its own: a() handles 0 and 1, accept() handles
 * 2 and 6, apply() handles 8 and i() handles 5, and each default branch covers every other value.
 * apply_2 ignores mode.
 */
package com.pspdfkit.ui;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.ge;
import com.pspdfkit.internal.ke;
import com.pspdfkit.internal.views.document.DocumentView;

import de.daltalix.lib.iomb.a2_2;
import de.daltalix.lib.iomb.k1;
import de.daltalix.lib.iomb.measurements.common.config.ConfigData;
import de.daltalix.lib.iomb.measurements.iomb.config.IOMBConfigData;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Locale;

public final class ActionDispatcher implements dk.c_2, io.reactivex.functions.Consumer, ke.a_2, Q.z_2, S7.c_2, S7.d_2, io.reactivex.functions.Function {
    public final Object first;
    public final int mode;
    public final Object second;

    /**
     * The mode must match the interface this instance is used through; otherwise the casts of
     * first and second in that method throw ClassCastException.
     */
    public ActionDispatcher(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                ((d0_2) this.first).setState((Bundle) this.second);
                break;
            case 1:
                d0_2.w((d0_2) this.first, (ge.a_2) this.second, documentView);
                break;
            default:
                d0_2.u((d0_2) this.first, (x4.b_2) this.second, documentView);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 2:
                // The emitted Integer is cast but not used; only the captured collection reaches
                // d0_2.C.
                Integer num = (Integer) obj;
                d0_2.C((d0_2) this.first, (Collection) this.second);
                break;
            case 6:
                k1 measurement = (k1) this.second;
                Q7.b_2 event = (Q7.b_2) obj;
                a2_2.S((a2_2) this.first, measurement, event);
                break;
            default:
                de.daltalix.lib.iomb.a0_2 source = (de.daltalix.lib.iomb.a0_2) this.second;
                ConfigData.b_2 configState = (ConfigData.b_2) obj;
                a2_2.z((a2_2) this.first, source, configState);
                break;
        }
    }

    @Override // com.pspdfkit.internal.ke.a_2
    public final void apply_2(Object obj) {
        k0_2 host = (k0_2) obj;
        int i = PdfOutlineView.r;
        PdfOutlineView pdfOutlineView = (PdfOutlineView) this.first;
        pdfOutlineView.getClass();
        // The provider is set on the host's f before pdfOutlineView.b() runs, so b() runs with the
        // new provider already in place.
        host.f.setDocumentOutlineProvider((g0_2) this.second);
        pdfOutlineView.b();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 8:
                return de.daltalix.lib.iomb.u0_2.e((de.daltalix.lib.iomb.u0_2) this.first, (IOMBConfigData) this.second, (Boolean) obj);
            default:
                Location location = (Location) obj;
                e7.c_2 repository = (e7.c_2) this.first;
                repository.getClass();
                ((F7.l_2) this.second).getClass();
                // The en/UK locale fixes '.' as the decimal separator whatever the device locale.
                // The pattern keeps at most five decimals and drops trailing zeros, so latitude
                // 52.520008 becomes "52.52001" and 48.1 stays "48.1".
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "UK"));
                decimalFormat.applyPattern("###.#####");
                String latitude = decimalFormat.format(location.getLatitude());
                String longitude = decimalFormat.format(location.getLongitude());
                // Longitude is passed before latitude both when building the signature input and
                // in the request below.
                String signature = E0.a_2.n("YOUR_API_SECRET" + V4.m_2.m(longitude, latitude));
                return repository.e.a(longitude, latitude, "YOUR_APP_ID", signature);
        }
    }

    @Override
    public final Q.C0_2 i(View view, Q.C0_2 windowInsets) {
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 5:
                int i = PdfThumbnailBar.e;
                // The bottom margin only grows: with a dimension of 48 px and an inset value of
                // 24, the target is 72. A margin of 40 becomes 72, while a margin of 80 stays 80.
                // The insets are returned unchanged.
                int dimension = (int) ((PdfThumbnailBar) first).getResources().getDimension(2131166030);
                int bottom = windowInsets.a() + dimension;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) second;
                params.bottomMargin = Math.max(bottom, params.bottomMargin);
                return windowInsets;
            default:
                return DefaultInAppMessageViewWrapper.b((View) first, (DefaultInAppMessageViewWrapper) second, view, windowInsets);
        }
    }
}
