/*
 * Builds the Intent that opens SubscriptionActivity, where mask bits mark parameters left at their
 * defaults.
 */
package app.archive;

import android.content.Context;
import android.content.Intent;

import common.AlignmentNames;
import mu.KLogging;
import kotlin.jvm.internal.Intrinsics;
import util.AlignmentUtils;

import de.minetor.hd.subscription.SubscriptionActivity;

public final class SubscriptionIntentFactory extends KLogging {
    public static Intent createIntent$default(SubscriptionIntentFactory subscriptionIntentFactory, Context context, int flowEntryPoint, Integer targetPage, int mask) {
        // Bit 2 defaults the entry point to 5 and bit 4 defaults targetPage to null; for example,
        // mask 6 replaces both, whatever values were passed.
        if ((mask & 2) != 0) {
            flowEntryPoint = 5;
        }
        if ((mask & 4) != 0) {
            targetPage = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        AlignmentNames.checkEnumArgument(flowEntryPoint, "flowEntryPoint");
        Intent intent = new Intent(context, SubscriptionActivity.class);
        // The entry point's ordinal; SubscriptionActivity indexes the entry points with it.
        intent.putExtra("ARG_SHOW_LOGIN_AS_INITIAL_FRAGMENT", AlignmentUtils.ordinal(flowEntryPoint));
        intent.putExtra("ARG_USE_TRANSPARENCY", false);
        // Without a target page the extra is absent rather than set to a placeholder.
        if (targetPage != null) {
            intent.putExtra("targetPage", targetPage.intValue());
        }
        return intent;
    }
}
