/*
 * Runs one of many deferred actions against a single target object, chosen by an integer kind
 * fixed at construction; run casts the target to the type that kind expects. Most kinds forward to
 * one call on the target. A few do their work inline: persisting a string queue to shared
 * preferences, flushing pending thumbnail page refreshes, recreating an activity with a reflective
 * relaunch path on API 26 and 27, loading emoji font metadata for a callback, and dispatching
 * pause and stop lifecycle events. Kinds 0 through 28 each have their own branch, and every other
 * value goes to the default branch.
 */
package app.dispatch;

import com.raltalor.axelspringer.tablet.welt.R;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.B_2;
import androidx.lifecycle.O_2;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.BrazeFeedFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.D_2;
import com.pspdfkit.internal.da;
import com.pspdfkit.internal.ui.dialog.signatures.TypingElectronicSignatureCanvasView;
import com.pspdfkit.internal.views.document.editor.ThumbnailGridRecyclerView;
import com.pspdfkit.utils.PdfLog;

import drag.DragHelper;
import drawable.AnimatedDrawable;
import fonts.FontResult;
import app.hinter.HinterDrawable;
import mapping.FontFiles;
import panel.InputPanel;
import persistence.EventDatabase;
import queue.PreferenceQueue;
import reactive.ReactiveTask;
import search.SearchHandler;
import sheet.SettleRunnable;
import signatures.ElectronicSignatureFragment;
import signatures.SignaturePickerFragment;
import tasks.PostedTask;
import textfield.ClearTextIconDelegate;
import textfield.DropdownIconDelegate;
import app.pagegrid.ThumbnailBarView;
import thumbnails.ThumbnailGridView;
import app.annotation.toolbar.AnnotationCreationToolbarController;
import trace.TraceFlags;
import trace.Tracing;
import typeface.TypefaceFactory;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Both fields are final, so posting the same instance more than once repeats the same branch
 * against the same target each time.
 */
public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final Object target;

   /**
    * The kind must match the target's type, because run casts the target without a check; a
    * mismatch throws ClassCastException when run executes, not here.
    */
   public DispatchRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Joins the queued entries with the separator and stores them under the queue's key.
   private final void saveQueue() {
      PreferenceQueue queue = (PreferenceQueue) this.target;
      // Any other code that synchronizes on the deque cannot change the items while they are
      // joined and written.
      synchronized ((ArrayDeque) queue.items) {
         SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
         String key = (String) queue.key;
         StringBuilder builder = new StringBuilder();
         for (String item : (ArrayDeque<String>) queue.items) {
            builder.append(item);
            // The separator follows every item, the last one included. Items a and b with
            // separator ; are stored as a;b;, and an empty queue stores an empty string.
            builder.append((String) queue.separator);
         }
         // commit writes synchronously, so the write has finished before the lock is released.
         editor.putString(key, builder.toString()).commit();
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0: {
         ConfigurationProvider configurationProvider = (ConfigurationProvider) this.target;
         // The provider is not called directly; it is wrapped in a kind-3 task and run through the
         // guard's critical section.
         CriticalTask task = new CriticalTask(3, configurationProvider);
         ((EventDatabase) configurationProvider.guard).runCriticalSection(task);
         break;
      }
      case 1:
         ((AnimatedDrawable) this.target).invalidateSelf();
         break;
      case 2: {
         SettleRunnable settleRunnable = (SettleRunnable) this.target;
         settleRunnable.settling = false;
         SideSheetBehavior behavior = (SideSheetBehavior) settleRunnable.sheet;
         DragHelper dragHelper = behavior.S;
         // While the drag helper still reports motion, settling resumes toward the same target
         // state. Once motion stops, g receives that state only when R_3 equals 2.
         if (dragHelper != null && dragHelper.continueSettling()) {
            settleRunnable.settle(settleRunnable.targetState);
         } else if (behavior.R_3 == 2) {
            behavior.g(settleRunnable.targetState);
         }
         break;
      }
      case 3:
         ((ClearTextIconDelegate) this.target).animateIcon(true);
         break;
      case 4: {
         DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
         boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
         delegate.updateIcon(popupShowing);
         // The state is recorded after the icon update, so later reads see the popup state
         // observed on this run.
         delegate.popupWasShowing = popupShowing;
         break;
      }
      case 5:
         ((InputPanel) this.target).editText.requestFocus();
         break;
      case 6: {
         HinterDrawable hinterDrawable = (HinterDrawable) this.target;
         hinterDrawable.updateAlpha(hinterDrawable.alpha);
         hinterDrawable.setBounds(hinterDrawable.drawBounds);
         break;
      }
      case 7:
         ((SearchHandler) this.target).update();
         break;
      case 8: {
         Fragment signatureFragment = (ElectronicSignatureFragment) this.target;
         try {
            // An IllegalStateException from this call is logged under the fragment's tag and
            // swallowed, not propagated to whatever posted this runnable.
            da.a(signatureFragment.getParentFragmentManager(), signatureFragment);
         } catch (IllegalStateException exception) {
            PdfLog.e("PSPDFKit.ElectronicSignatureFragment", "Dodged IllegalstateException in finish()", exception);
         }
         break;
      }
      case 9: {
         Fragment pickerFragment = (SignaturePickerFragment) this.target;
         try {
            da.a(pickerFragment.getParentFragmentManager(), pickerFragment);
         } catch (IllegalStateException exception) {
            PdfLog.e("PSPDFKit.SignaturePickerFragment", "Dodged IllegalstateException in finish()", exception);
         }
         break;
      }
      case 10:
         BrazeFeedFragment.t((BrazeFeedFragment) this.target);
         break;
      case 11: {
         ThumbnailBarView thumbnailBar = (ThumbnailBarView) this.target;
         HashSet updatedPages = thumbnailBar.updatedPages;
         // Each page index collected since the last run gets one notifyItemChanged. With no
         // adapter attached, the indices are dropped without a refresh.
         for (Integer page : (HashSet<Integer>) updatedPages) {
            int pageIndex = page;
            RecyclerView.Adapter adapter = thumbnailBar.adapter;
            if (adapter != null) {
               adapter.notifyItemChanged(pageIndex);
            }
         }
         // Clearing the set here means a page is refreshed again only if it is added anew after
         // this run.
         updatedPages.clear();
         ArrayList pendingRunnables = thumbnailBar.pendingRunnables;
         // Every listed runnable is removed from the view's message queue before the list is
         // emptied, so none of them runs after this flush.
         for (Runnable runnable : (ArrayList<Runnable>) pendingRunnables) {
            thumbnailBar.removeCallbacks(runnable);
         }
         pendingRunnables.clear();
         break;
      }
      case 12: {
         ThumbnailGridView thumbnailGrid = (ThumbnailGridView) this.target;
         HashSet pendingPages = thumbnailGrid.pendingPages;
         // For each pending page, every child is scanned and refreshed only when its page-index
         // tag matches. A page with no matching child is cleared without a refresh, and a child
         // with no tag is skipped.
         for (Integer page : (HashSet<Integer>) pendingPages) {
            int pageIndex = page;
            int childCount = thumbnailGrid.getChildCount();
            for (int i = 0; i < childCount; i++) {
               ImageView child = (ImageView) thumbnailGrid.getChildAt(i);
               // The tag under this id holds the page index the child shows.
               Object tag = child.getTag(R.id.pspdf__tag_key_page_index);
               if (tag != null && ((Integer) tag).intValue() == pageIndex) {
                  thumbnailGrid.updateThumbnail(child, pageIndex, false, false);
               }
            }
         }
         pendingPages.clear();
         ArrayList pendingRunnables = thumbnailGrid.pendingRunnables;
         for (Runnable runnable : (ArrayList<Runnable>) pendingRunnables) {
            thumbnailGrid.removeCallbacks(runnable);
         }
         pendingRunnables.clear();
         break;
      }
      case 13:
         ((androidx.activity.h) this.target).invalidateMenu();
         break;
      case 14:
         androidx.activity.i_2.a((androidx.activity.i_2) this.target);
         break;
      case 15:
         ((androidx.activity.n_2) this.target).b();
         break;
      case 16: {
         Activity activity = (Activity) this.target;
         // A finishing activity is left alone and nothing is recreated.
         if (!activity.isFinishing()) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 28) {
               // Reading the field makes sure the recreator class is initialized.
               Class recreatorClass = androidx.core.app.j_2.a;
               activity.recreate();
            } else {
               Class recreatorClass = androidx.core.app.j_2.a;
               // relaunchNeeded is 1 only on API 26 and 27. On those levels the reflected relaunch
               // method must be present for the reflective path to run.
               int relaunchNeeded = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
               Method relaunchMethod = androidx.core.app.j_2.f;
               fallback: {
                  // The reflective path needs the relaunch method, unless relaunch is not needed,
                  // and needs e or d to be non-null. Otherwise control goes straight to the plain
                  // recreate at the end.
                  if ((relaunchNeeded == 0 || relaunchMethod != null)
                        && (androidx.core.app.j_2.e != null || androidx.core.app.j_2.d != null)) {
                     Object token;
                     Object activityThread;
                     Application application;
                     androidx.core.app.i_2 callbacks;
                     try {
                        // A null token, a null activity thread, or any throwable while reading
                        // them or registering callbacks leaves the labeled block and falls back to
                        // a plain recreate.
                        token = androidx.core.app.j_2.c.get(activity);
                        if (token == null) {
                           break fallback;
                        }
                        activityThread = androidx.core.app.j_2.b.get(activity);
                        if (activityThread == null) {
                           break fallback;
                        }
                        application = activity.getApplication();
                        callbacks = new androidx.core.app.i_2(activity);
                        application.registerActivityLifecycleCallbacks(callbacks);
                     } catch (Throwable throwable) {
                        break fallback;
                     }
                     Handler mainHandler = androidx.core.app.j_2.g;
                     try {
                        // The first task carries the callbacks and token, and it is queued on the
                        // main handler before the recreate or relaunch.
                        mainHandler.post(new PostedTask(1, callbacks, token));
                        try {
                           if (sdkInt != 26 && sdkInt != 27) {
                              activity.recreate();
                           } else {
                              // Relaunch the activity through the activity thread by reflection.
                              Integer configChanges = 0;
                              // The nine arguments are: the token first, a config-change value of
                              // 0 fourth, false fifth, eighth and ninth, and null in the other
                              // slots.
                              Object[] args = new Object[9];
                              args[0] = token;
                              args[1] = null;
                              args[2] = null;
                              args[3] = configChanges;
                              Boolean no = Boolean.FALSE;
                              args[4] = no;
                              args[5] = null;
                              args[6] = null;
                              args[7] = no;
                              args[8] = no;
                              relaunchMethod.invoke(activityThread, args);
                           }
                        } finally {
                           // Because this post is in finally, the task holding the application and
                           // callbacks is queued whether or not recreate or invoke throws.
                           mainHandler.post(new PostedTask(2, application, callbacks));
                        }
                        // Success returns here and skips the plain recreate. A throwable from
                        // posting, recreating or invoking is caught and falls through to that
                        // recreate.
                        return;
                     } catch (Throwable throwable) {
                        // fall back to a plain recreate
                     }
                  }
               }
               activity.recreate();
            }
         }
         break;
      }
      case 17: {
         androidx.emoji2.text.o_2 loader = (androidx.emoji2.text.o_2) this.target;
         Object lock = loader.d;
         synchronized (lock) {
            // With no callback set there is nothing to report to, so no font is fetched.
            if (loader.h == null) {
               return;
            }
         }
         try {
            FontResult fontResult = loader.d();
            int resultCode = fontResult.resultCode;
            if (resultCode == 2) {
               Object retryLock = loader.d;
               synchronized (retryLock) {
               }
            }
            // Any nonzero result code throws here, and the outer catch turns it into an onFailed
            // report.
            if (resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadata;
            try {
               int traceMode = TraceFlags.mode;
               // The buildTypeface section wraps the create section, and each ends in its own
               // finally, so the trace sections stay balanced when loading fails.
               Tracing.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               Context context = loader.a;
               FontResult[] fontResults = {fontResult};
               Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fontResults, 0);
               MappedByteBuffer buffer = FontFiles.mapFile(loader.a, fontResult.uri);
               // A missing typeface or mapped file ends the load as a failure through the outer
               // catch.
               if (buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }
               try {
                  Tracing.beginSection("EmojiCompat.MetadataRepo.create");
                  metadata = MetadataRepo.create(typeface, buffer);
               } finally {
                  Tracing.endSection();
               }
            } finally {
               Tracing.endSection();
            }
            // The callback is read again under the lock rather than reusing the earlier check; if
            // it is null by now, the loaded metadata is dropped.
            synchronized (loader.d) {
               EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
               if (callback != null) {
                  callback.onLoaded(metadata);
               }
            }
            // b is called after both success and failure, each time after the callback has been
            // notified.
            loader.b();
         } catch (Throwable throwable) {
            synchronized (loader.d) {
               EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
               if (callback != null) {
                  callback.onFailed(throwable);
               }
            }
            loader.b();
         }
         break;
      }
      case 18: {
         O_2 owner = (O_2) this.target;
         int resumedCount = owner.c;
         B_2 registry = owner.g;
         // A zero c sets d and dispatches ON_PAUSE. Then, if b is zero and d is set, ON_STOP
         // follows and e is set. Within one run, pause therefore always comes before stop.
         if (resumedCount == 0) {
            owner.d = true;
            registry.e(androidx.lifecycle.o_2.ON_PAUSE);
         }
         if (owner.b == 0 && owner.d) {
            registry.e(androidx.lifecycle.o_2.ON_STOP);
            owner.e = true;
         }
         break;
      }
      case 19: {
         AnnotationCreationToolbarController controller = (AnnotationCreationToolbarController) this.target;
         controller.setMenuItems(controller.getGroupedMenuItems());
         break;
      }
      case 20:
         ((com.google.android.material.timepicker.e_2) this.target).m();
         break;
      case 21:
         // This kind expects a PreferenceQueue target, which saveQueue casts.
         this.saveQueue();
         break;
      case 22: {
         D_2 intentTask = (D_2) this.target;
         intentTask.a.getAction();
         intentTask.b.d(null);
         break;
      }
      case 23:
         ((io.reactivex.subjects.Subject) this.target).onComplete();
         break;
      case 24:
         TypingElectronicSignatureCanvasView.g((TypingElectronicSignatureCanvasView) this.target);
         break;
      case 25:
         com.pspdfkit.internal.ui.dialog.utils.a_2.b((com.pspdfkit.internal.ui.dialog.utils.a_2) this.target);
         break;
      case 26:
         com.pspdfkit.internal.views.annotations.d_2.a((com.pspdfkit.internal.views.annotations.d_2) this.target);
         break;
      case 27:
         com.pspdfkit.internal.views.annotations.l_2.a((com.pspdfkit.internal.views.annotations.l_2) this.target);
         break;
      case 28:
         ((ThumbnailGridRecyclerView) this.target).f();
         break;
      // Every kind outside 0 to 28 lands here, so the target must be a ReactiveTask.
      default:
         ((ReactiveTask) (io.reactivex.d_2) this.target).execute();
         break;
      }
   }
}
