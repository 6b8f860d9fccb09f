/*
 * Adapts one target object to many callback interfaces, so a single small object can serve as a
 * listener, an RxJava observer, a sorting step, a profile-install callback or a settings fetch
 * task. Each interface method casts target to the type it expects and delegates to it. The caller
 * must therefore pair each instance with the interface it will be called through; any other
 * pairing fails with ClassCastException. The kind field branches only accept and toString; the
 * other methods ignore it.
 */
package app.functions;

import A1.o_2;

import A7.t_2;

import A8.l_2;

import kotlin.jvm.internal.Intrinsics;

import Q.C0_2;
import Q.K;
import Q.c0_2;
import Q.z_2;

import R.F_2;
import R.x_2;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.profileinstaller.ProfileInstallReceiver;

import c9.q_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.minetor.hd.webview.ArticleWebView;

import i2.g_2;
import i2.h;
import i2.i_2;

import io.reactivex.I_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import t3.d_2;
import t3.e_2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import u7.p;

import v0.c_2;

// The kind selects which wrapped callback this instance adapts.
public final class CallbackAdapter implements Consumer, g_2, F_2, z_2,
	r2.a_2, c_2, p, Function, I_2 {
	public final int kind;
	public final Object target;
	
	public CallbackAdapter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	/**
	 * Fixes kind at 3 and keeps only the web view as target; listView is not stored.
	 */
	public CallbackAdapter(LinearLayout listView,
						   ArticleWebView anchorView) {
		kind = 3;
		target = anchorView;
	}
	
	/**
	 * Writes object as text into a StringWriter through an e_2 generator built from fields a to d
	 * of the d_2 target. An IOException is swallowed, so the caller gets whatever was written
	 * before it, possibly an empty string.
	 */
	public String serialize(Object object) {
		StringWriter writer = new StringWriter();
		try {
			e_2 generator =
				new e_2(
					writer,
					((d_2) target).a,
					((d_2) target).b,
					((d_2) target).c,
					((d_2) target).d
				);
			generator.h(object);
			generator.j();
			// Flushing pushes any buffered output into writer before toString reads it.
			generator.b.flush();
		} catch (IOException ignored) {}
		return writer.toString();
	}
	@Override
	public final void accept(Object value) {
		// Kind 0 passes value to the l_2 function and requires a non-null result; every other kind
		// ignores value and runs target as an Action.
		switch (kind) {
			case 0: {
				Intrinsics.checkNotNullExpressionValue(
					((l_2) target).invoke(value),
					"invoke(...)"
				);
				break;
			}
			default: {
				((io.reactivex.functions.Action) target).run();
			}
		}
	}
	@Override
	public final Object apply(Object value) {
		// Sorts the incoming list in place, using target as the comparator, and returns the same
		// list. An unmodifiable list throws UnsupportedOperationException.
		List<?> list = (List<?>) value;
		java.util.Collections.sort(
			list,
			(java.util.Comparator
				<? super Object>) target
		);
		return list;
	}
	@Override
	public final boolean c(Object value) {
		// Accepts only while the t_2 source's k flag is false; value itself is never inspected.
		t_2 source = (t_2) (u7.e_2) target;
		return !source.k;
	}
	@Override
	public final void d(int code, Object data) {
		String message;
		switch (code) {
			case 1: {
				message = "RESULT_INSTALL_SUCCESS";
				break;
			}
			case 2: {
				message = "RESULT_ALREADY_INSTALLED";
				break;
			}
			case 3: {
				message = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			}
			case 4: {
				message = "RESULT_NOT_WRITABLE";
				break;
			}
			case 5: {
				message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			}
			case 6: {
				message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			}
			case 7: {
				message = "RESULT_IO_EXCEPTION";
				break;
			}
			case 8: {
				message = "RESULT_PARSE_EXCEPTION";
				break;
			}
			case 10: {
				message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			}
			case 11: {
				message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
			}
			default: {
				message = "";
				break;
			}
		}
		// Only codes 6, 7 and 8 treat data as a Throwable and log it; code 2, for example, skips
		// logging but is still set as the result code.
		if (
			code == 6 || code == 7 || code == 8
		) {
			Log.e("ProfileInstaller", message, (Throwable) data);
		}
		((ProfileInstallReceiver) target)
			.setResultCode(code);
	}
	@Override
	public final C0_2 i(View view,
						C0_2 insets) {
		q2.e_2 dialog = (q2.e_2) target;
		
		q2.d_2 previousCallback = dialog.A;
		// Removing the old callback first stops one built from earlier insets from staying in G0
		// beside the new one.
		if (previousCallback != null)
			dialog.t.G0.remove(previousCallback);
		dialog.A = new q2.d_2(dialog.w, insets);
		dialog.A.e(dialog.getWindow());
		BottomSheetBehavior
			behavior = dialog.t;
		q2.d_2 callback = dialog.A;
		ArrayList<q2.d_2>
			callbacks = behavior.G0;
		// The contains check prevents a duplicate entry in G0.
		if (!callbacks.contains(callback)) {
			callbacks.add(callback);
		}
		return insets;
	}
	@Override
	public final boolean perform(View view,
								 x_2 arguments) {
		SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
		
		int isRtl;
		
		boolean handled = false;
		if (!behavior.b(view)) return false;
		WeakHashMap viewMap = c0_2.a;
		isRtl = K.d(view) == 1 ? 1 : 0;
		int swipeDirection = behavior.O;
		// The shift is negative when direction 0 meets isRtl or direction 1 meets left-to-right.
		// For example, with width 300, direction 0 and isRtl 0 give +300, while direction 1 and
		// isRtl 0 give -300.
		c0_2.j(((swipeDirection == 0 && isRtl != 0)
			|| (swipeDirection == 1 && isRtl == 0))
			? (-view.getWidth()) : view.getWidth(), view);
		// Alpha 0 leaves the view fully transparent after the shift.
		view.setAlpha(0.0F);
		T3.c_2 listener = behavior.L;
		if (listener != null)
			listener.t(view);
		handled = true;
		return handled;
	}
	/**
	 * Fetches settings over HTTP, caches the JSON in a file, stores the instance identifier and
	 * publishes the parsed settings. Returns H9.a_2.r(null) whether or not the fetch succeeded.
	 */
	@Override
	public final h l(Object result) throws JSONException {
		JSONObject settingsJson = null;
		o_2 settingsController = (o_2) target;
		q_2 settingsSpiCall = (q_2) settingsController.g;
		m3.d_2 settingsRequest = (m3.d_2) settingsController.c;
		settingsSpiCall.getClass();
		try {
			HashMap<String, String>
				queryParams = q_2.m(settingsRequest);
			((K3.b_2) settingsSpiCall.d)
				.getClass();
			Object requestDefaults = l4.d_2.e;
			String url = (String) settingsSpiCall.c;
			// The request carries the URL from settingsSpiCall.c, query parameters derived from
			// settingsRequest and two fixed headers.
			l4.d_2 request = new l4.d_2();
			request.b = url;
			request.c = queryParams;
			request.d = new HashMap<>();
			HashMap headers = (HashMap) request.d;
			headers.put("User-Agent", "Crashlytics Android SDK/18.4.1");
			headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
			q_2.c(request, settingsRequest);
			Log.isLoggable("FirebaseCrashlytics", 3);
			queryParams.toString();
			Log.isLoggable("FirebaseCrashlytics", 2);
			settingsJson =
				settingsSpiCall.n(request.x());
		} catch (IOException e) {
			Log.e(
				"FirebaseCrashlytics",
				"Settings request failed.",
				e
			);
		}
		if (settingsJson != null) {
			m3.b_2 settings =
				((W3.l_2) settingsController.d)
					.q(settingsJson);
			long expiresAt = settings.c;
			W3.l_2
				cachedSettingsIo =
				(W3.l_2) settingsController.f;
			cachedSettingsIo.getClass();
			Log.isLoggable("FirebaseCrashlytics", 2);
			FileWriter writer = null;
			try {
				// expires_at, taken from the parsed settings' c field, is added before writing so
				// the cached file carries the expiry.
				settingsJson.put("expires_at", expiresAt);
				FileWriter fileWriter;
				fileWriter =
					new FileWriter(
						(File) cachedSettingsIo.b
					);
				writer = fileWriter;
				// Write failures are logged, not thrown. The finally block hands writer to
				// f3.g_2.b, and writer is still null if opening the file failed.
				try {
					writer.write(settingsJson.toString());
					writer.flush();
				} catch (Exception e) {
					Log.e(
						"FirebaseCrashlytics",
						"Failed to cache settings",
						e
					);
				}
			} catch (Exception e) {
				Log.e(
					"FirebaseCrashlytics",
					"Failed to cache settings",
					e
				);
			} finally {
				f3.g_2.b(
					writer,
					"Failed to close settings writer."
				);
			}
			settingsJson.toString();
			Log.isLoggable("FirebaseCrashlytics", 3);
			String instanceId = settingsRequest.f;
			android.content.Context context = (android.content.Context) settingsController.b;
			android.content.SharedPreferences
				prefs =
				context
					.getSharedPreferences("com.google.firebase.crashlytics", 0);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(
				"existing_instance_identifier",
				instanceId
			);
			// apply writes asynchronously. The settings are then stored in reference i and passed
			// to the i_2 held in reference j.
			editor.apply();
			((AtomicReference) settingsController.i)
				.set(settings);
			((i_2) ((AtomicReference) settingsController.j).get()).d(settings);
		}
		return H9.a_2.r(null);
	}
	@Override
	public final String toString() {
		// Only kind 6 has a custom form, showing the ComponentName target in short form.
		switch (kind) {
			case 6: {
				return "ProviderMetadata{ componentName=" + ((ComponentName) target).flattenToShortString() + " }";
			}
			default: {
				return super.toString();
			}
		}
	}
	@Override
	public final void onError(Throwable error) {
		// Errors and subscriptions pass straight through to the wrapped observer.
		io.reactivex.e_2 observer = (io.reactivex.e_2) target;
		observer.onError(error);
	}
	
	@Override
	public final void onSubscribe(r7.c_2 disposable) {
		io.reactivex.e_2 observer = (io.reactivex.e_2) target;
		observer.onSubscribe(disposable);
	}
	
	@Override
	public final void onSuccess(Object value) {
		// Success is reported as completion and the value is dropped.
		io.reactivex.e_2 observer = (io.reactivex.e_2) target;
		observer.onComplete();
	}
}
