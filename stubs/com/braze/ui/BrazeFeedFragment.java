// Stand-in for Braze (com.braze.ui.BrazeFeedFragment): the news feed screen; t refreshes it, the stand-in counts the refreshes.
package com.braze.ui;

import androidx.fragment.app.Fragment;

public class BrazeFeedFragment extends Fragment {
    public int refreshCount;

    public static void t(BrazeFeedFragment fragment) {
        fragment.refreshCount++;
    }
}
