/*
 * Rebuilds objects from an Android Parcel for many unrelated types, using a single creator class
 * whose type number picks both the decoding branch in createFromParcel and the element type in
 * newArray. Types 0 to 28 each have their own case, and any other number falls to the
 * RequestOptions branch, so one instance must serve both methods for the same type. Some branches
 * hand the Parcel to the target's own constructor. Others read a fixed sequence of values in the
 * writer's order. The rest walk a list of tagged fields through ParcelUtils until the end position
 * that readHeader returned.
 */
package app.parcel;

import app.task.ConnectionInfo;
import app.task.ParcelableRecord;
import app.task.StatusPendingResult;

import app.inspector.PickerSavedState;
import app.inspector.PickerState;
import app.inspector.ToggleSavedState;
import app.inspector.VisibleDetailSavedState;

import request.AccountRequest;
import request.CompositeResponse;
import request.PayloadInfo;
import request.RequestBundle;
import request.RequestOptions;
import request.ResultWrapper;
import request.SessionPoint;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.firebase.perf.metrics.Trace;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.jni.NativeStampAnnotationHelper;
import com.pspdfkit.internal.jni.NativeStampType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;

import safeparcel.ParcelUtils;

import alignment.AlignmentNames;
import content.ContentRequest;
import info.ContactInfo;
import info.LicenseInfo;
import preset.PresetEntry;
import stamp.ColorSpec;
import stamp.StampPreset;
import tags.SparseTagHolder;
import tags.TagItem;
import report.ParcelableReport;
import fill.FillRule;
import signing.BorderSpec;
import signing.SignatureCertificateSelectionMode;
import signing.SignatureSavingStrategy;
import theme.ThemeMode;
import util.ValueSink;
import app.size.ParcelableSizeHolder;
import app.size.PdfConfiguration;
import app.pdf.config.PdfActivityConfiguration;
import app.pdf.config.BaseActivityConfiguration;
import app.pdf.config.ThumbnailBarMode;
import app.pdf.config.UserInterfaceViewMode;
import app.pdf.settings.FeatureState;
import app.viewmode.FitMode;
import app.viewmode.PageLayoutMode;
import app.viewmode.Orientation;
import app.viewmode.ScrollMode;
import search.config.ParcelableBase;

// One Parcelable.Creator for several types, selected by type.
public final class TypedParcelCreator implements Parcelable.Creator {
  /**
   * Picks the branch in both createFromParcel and newArray. Because it is final, one instance
   * always decodes the same type. Values outside 0 to 28 select the RequestOptions branch.
   */
  public final int type;

  /**
   * No range check is made here, so an unknown number only shows up later as RequestOptions
   * decoding.
   */
  public TypedParcelCreator(int type) {
    this.type = type;
  }

  /**
   * Reads one object starting at the Parcel's current position and leaves the position just after
   * it, so a caller reading nested objects continues with the next value. Every branch must
   * consume exactly what the matching writer produced, no more and no less.
   */
  @Override
  public final Object createFromParcel(Parcel in) {
    switch (this.type) {
      case 0:
        // The ParcelableItem constructor does all of its own reading.
        return new ParcelableItem(in);
      case 1:
        // Java evaluates arguments left to right, so the reads happen in the written order:
        // string, string, int, int, string, then two ints turned into booleans. Only 1 counts as
        // true, so a stored 2 would give false.
        return new ContentRequest(
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1);
      case 2: {
        // Fields are filled by direct assignment in the order name, email, phone. Swapping two
        // assignments would swap the stored strings.
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.name = in.readString();
        contactInfo.email = in.readString();
        contactInfo.phone = in.readString();
        return contactInfo;
      }
      case 3:
        return new LicenseInfo(in);
      case 4: {
        // The id int precedes the nested parcelable, which is loaded with the class loader of
        // PresetEntry.
        PresetEntry presetEntry = new PresetEntry();
        presetEntry.id = in.readInt();
        presetEntry.data = in.readParcelable(PresetEntry.class.getClassLoader());
        return presetEntry;
      }
      case 5:
        // Decoding is handed entirely to the creator of ParcelImpl.
        return ParcelImpl.CREATOR.createFromParcel(in);

      case 6:
        // ColorSpec reads its own fields from the Parcel.
        return new ColorSpec(in);
      case 7: {
        // A missing name becomes an empty string, so the calls below never receive null.
        String writeToParcel = in.readString();
        if (writeToParcel == null) {
          writeToParcel = "";
        }

        StampPreset stampPreset = StampPreset.DEFAULT;
        cl.a(writeToParcel, "name", null);
        // The native stamp type looked up for the name decides whether a predefined preset can be
        // reused.
        NativeStampType nativeStampType = NativeStampAnnotationHelper.create().getStampType(writeToParcel);

        // Without a native type, the result is always a new preset built from the name.
        if (nativeStampType == null) {
          stampPreset = new StampPreset(writeToParcel);

        } else {
          cl.a(nativeStampType, "nativeStampType", null);
          int presetCount = StampPreset.PRESETS.length;

          // Falls back to a new preset when no predefined one has this native type.
          stampPreset = null;
          int index;
          // Linear search over PRESETS, compared by identity. The first match wins, so if two
          // presets shared a native type, the earlier one in the array would be returned. If
          // nothing matches, a preset is created from the name.
          for(index = 0; index < presetCount; ++index) {
            StampPreset preset = StampPreset.PRESETS[index];
            if (preset.getNativeType() == nativeStampType) {
              stampPreset = preset;
              break;
            }
          }

          if (stampPreset == null) {
            stampPreset = new StampPreset(writeToParcel);
          }
        }

        return stampPreset;
      }
      case 8: {
        // The returned value is the Parcel position where this object's fields end. The loop below
        // reads field headers until the position reaches it.
        int end = ParcelUtils.readHeader(in);
        // Each local keeps its default when its field id never appears. For example, a parcel
        // holding only ids 1 and 4 yields a versionCode and an email, with every other value null
        // or 0.
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        long expirationTimeSecs = 0;
        ArrayList<Scope> grantedScopes = null;
        String givenName = null;
        String familyName = null;
        while(in.dataPosition() < end) {
          // The char cast keeps the low 16 bits of the header as the field id, while the full
          // header is still passed to the field readers. A header whose low 16 bits are 4 selects
          // the email field whatever its upper bits hold.
          int header = in.readInt();
          switch((char)header) {
            case 1: {
              versionCode = ParcelUtils.readIntField(in, header);
              break;
            }
            case 2: {
              id = ParcelUtils.readStringField(in, header);
              break;
            }
            case 3: {
              idToken = ParcelUtils.readStringField(in, header);
              break;
            }
            case 4: {
              email = ParcelUtils.readStringField(in, header);
              break;
            }
            case 5: {
              displayName = ParcelUtils.readStringField(in, header);
              break;
            }
            case 6: {
              photoUrl = (Uri) ParcelUtils.readParcelableField(in, header, Uri.CREATOR);
              break;
            }
            case 7: {
              serverAuthCode = ParcelUtils.readStringField(in, header);
              break;
            }
            case 8: {
              expirationTimeSecs = ParcelUtils.readLongField(in, header);
              break;
            }
            case 9: {
              obfuscatedIdentifier = ParcelUtils.readStringField(in, header);
              break;
            }
            case 10: {
              Parcelable.Creator<Scope> creator = Scope.CREATOR;
              // The size field gives the byte length of the list. Remembering the start lets the
              // position be set to start plus size afterwards, so the next header is read at the
              // right place. With start 200 and size 48, reading resumes at 248.
              int size = ParcelUtils.readSizeField(in, header);
              int start = in.dataPosition();
              // A size of zero yields null rather than an empty list, and nothing more is read for
              // this field.
              if(size == 0) {
                grantedScopes = null;
              }
              else {
                grantedScopes = in.createTypedArrayList(creator);
                in.setDataPosition(start + size);
              }
              break;
            }
            case 11: {
              givenName = ParcelUtils.readStringField(in, header);
              break;
            }
            case 12: {
              familyName = ParcelUtils.readStringField(in, header);
              break;
            }
            default: {
              // Ids not listed above go to skipUnknownField, so the loop can carry on with the
              // next header instead of misreading it.
              ParcelUtils.skipUnknownField(in, header);
              break;
            }
          }
        }

        // Called once the loop has reached the end position, with the same end value that
        // readHeader returned.
        ParcelUtils.checkHeaderEnd(in, end);
        // The constructor order differs from the field-id order. The long from id 8 is passed
        // before the string from id 9.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode,
            expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
      }
      case 9: {
        // This branch reads a fixed sequence with no field ids, so every read must stay in the
        // writer's exact order; inserting or dropping one read shifts every later value.
        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, and
        // NullPointerException for a null string.
        Orientation orientation = Enum.valueOf(Orientation.class, in.readString());
        ScrollMode scrollMode = Enum.valueOf(ScrollMode.class, in.readString());
        FitMode fitMode = Enum.valueOf(FitMode.class, in.readString());
        PageLayoutMode pageLayoutMode = Enum.valueOf(PageLayoutMode.class, in.readString());
        ThemeMode themeMode = Enum.valueOf(ThemeMode.class, in.readString());
        // Booleans are stored as ints, and only 1 reads as true.
        boolean flag1 = in.readInt() == 1;
        boolean flag2 = in.readInt() == 1;
        boolean flag3 = in.readInt() == 1;
        int intValue1 = in.readInt();
        // Optional values are preceded by a marker int, 0 meaning present.
        Integer optionalInt1 = in.readInt() == 0 ? in.readInt() : null;
        // With the marker above, ints 0 then 42 give optionalInt1 = 42 and consume two ints. A
        // marker of 1 gives null and consumes only that one int. Either way, intValue2 is read
        // from the next int.
        int intValue2 = in.readInt();
        boolean flag4 = in.readInt() == 1;
        boolean flag5 = in.readInt() == 1;
        float floatValue1 = in.readFloat();
        float floatValue2 = in.readFloat();
        boolean flag6 = in.readInt() == 1;
        boolean flag7 = in.readInt() == 1;
        boolean flag8 = in.readInt() == 1;
        boolean flag9 = in.readInt() == 1;
        boolean flag10 = in.readInt() == 1;
        boolean flag11 = in.readInt() == 1;
        boolean flag12 = in.readInt() == 1;
        boolean flag13 = in.readInt() == 1;
        // Four lists are read with the class loader of ParcelableSizeHolder. Their element types
        // come from the parcel data, not from these raw variables.
        ArrayList holders1 = in.readArrayList(ParcelableSizeHolder.class.getClassLoader());
        ArrayList holders2 = in.readArrayList(ParcelableSizeHolder.class.getClassLoader());
        boolean flag14 = in.readInt() == 1;
        boolean flag15 = in.readInt() == 1;
        boolean flag16 = in.readInt() == 1;
        float floatValue3 = in.readFloat();
        ArrayList holders3 = in.readArrayList(ParcelableSizeHolder.class.getClassLoader());
        boolean flag17 = in.readInt() == 1;
        ArrayList holders4 = in.readArrayList(ParcelableSizeHolder.class.getClassLoader());
        boolean flag18 = in.readInt() == 1;
        int intValue3 = in.readInt();
        boolean flag19 = in.readInt() == 1;
        boolean flag20 = in.readInt() == 1;
        boolean flag21 = in.readInt() == 1;
        boolean flag22 = in.readInt() == 1;
        boolean flag23 = in.readInt() == 1;
        // The EnumSet arrives through Java serialization and is cast to EnumSet. Any other
        // serialized type would fail here with ClassCastException.
        EnumSet enumSet1 = (EnumSet) in.readSerializable();
        boolean flag24 = in.readInt() == 1;
        boolean flag25 = in.readInt() == 1;
        FeatureState featureState = Enum.valueOf(FeatureState.class, in.readString());
        // Uses the same 0-means-present marker as optionalInt1.
        Integer optionalInt2 = in.readInt() == 0 ? in.readInt() : null;
        boolean flag26 = in.readInt() == 1;
        FillRule fillRule = Enum.valueOf(FillRule.class, in.readString());
        SignatureSavingStrategy signatureSavingStrategy = Enum.valueOf(SignatureSavingStrategy.class, in.readString());  // SIGNATURE SAVING STRATEGY
        // The string is read only when the preceding marker int is 0. Otherwise the value is null
        // and no string is consumed.
        String optionalString = in.readInt() == 0 ? in.readString() : null;
        BorderSpec signingPageBorderSpec = in.readParcelable(ParcelableSizeHolder.class.getClassLoader());
        ArrayList signingAppearanceModes = in.readArrayList(ParcelableSizeHolder.class.getClassLoader());
        SignatureCertificateSelectionMode signatureCertificateSelectionMode = Enum.valueOf(SignatureCertificateSelectionMode.class, in.readString());
        // This parcelable is read at this point so the position stays in step with the writer. The
        // value is passed to ValueSink.accept rather than to the configuration.
        ValueSink.accept(in.readParcelable(ParcelableSizeHolder.class.getClassLoader()));
        boolean flag27 = in.readInt() == 1;
        boolean startEditingEnabled = in.readInt() == 1;
        boolean flag29 = in.readInt() == 1;
        EnumSet enumSet2 = (EnumSet) in.readSerializable();
        boolean flag30 = in.readInt() == 1;
        boolean flag31 = in.readInt() == 1;
        boolean flag32 = in.readInt() == 1;
        int angleThreshold = in.readInt();
        boolean showColorPicker = in.readInt() == 1;
        boolean hydrated = in.readInt() == 1;
        // readHashMap uses the ParcelableSizeHolder class loader for its keys and values too.
        HashMap presentationServerUrls = in.readHashMap(ParcelableSizeHolder.class.getClassLoader());
        // The argument order differs from the read order. For example, the three floats come
        // first, and holders4 precedes enumSet1 although it was read after holders3. A new field
        // must be added in both places, at matching positions.
        PdfConfiguration pdfConfiguration = new PdfConfiguration(
            floatValue1,
            floatValue2,
            floatValue3,
            intValue1,
            intValue2,
            intValue3,
            angleThreshold,
            featureState,
            fillRule,
            fitMode,
            pageLayoutMode,
            orientation,
            scrollMode,
            signatureCertificateSelectionMode,
            signingPageBorderSpec,
            signatureSavingStrategy,
            themeMode,
            optionalInt1,
            optionalInt2,
            optionalString,
            holders4,
            enumSet1,
            enumSet2,
            holders1,
            holders2,
            holders3,
            signingAppearanceModes,
            presentationServerUrls,
            flag1,
            flag2,
            flag3,
            flag4,
            flag5,
            flag6,
            flag7,
            flag8,
            flag9,
            flag10,
            flag11,
            flag12,
            flag13,
            flag14,
            flag15,
            flag16,
            flag17,
            flag18,
            flag19,
            flag20,
            flag21,
            flag22,
            flag23,
            flag24,
            flag25,
            flag26,
            flag27,
            startEditingEnabled,
            flag29,
            flag30,
            flag31,
            flag32,
            showColorPicker,
            hydrated);
        return pdfConfiguration;
      }
      case 10: {
        Object creator = PdfActivityConfiguration.CREATOR;
        // Reads start with a nested parcelable, then an optional string behind a marker int where
        // 0 means present.
        ParcelableSizeHolder sizeHolder = in.readParcelable(BaseActivityConfiguration.class.getClassLoader());
        String optionalString = in.readInt() == 0 ? in.readString() : null;
        int intValue1 = in.readInt();
        int intValue2 = in.readInt();
        int intValue3 = in.readInt();
        boolean flag1 = in.readInt() == 1;
        boolean flag2 = in.readInt() == 1;
        boolean flag3 = in.readInt() == 1;
        boolean flag4 = in.readInt() == 1;
        boolean flag5 = in.readInt() == 1;
        boolean flag6 = in.readInt() == 1;
        // valueOf throws for an unknown or null name, which aborts the whole read.
        ThumbnailBarMode thumbnailBarMode = ThumbnailBarMode.valueOf(in.readString());
        boolean flag7 = in.readInt() == 1;
        boolean flag8 = in.readInt() == 1;
        boolean flag9 = in.readInt() == 1;
        boolean flag10 = in.readInt() == 1;
        EnumSet enumSet1 = (EnumSet) in.readSerializable();
        int intValue4 = in.readInt();
        boolean flag11 = in.readInt() == 1;
        UserInterfaceViewMode userInterfaceViewMode = UserInterfaceViewMode.valueOf(in.readString());
        boolean flag12 = in.readInt() == 1;
        boolean flag13 = in.readInt() == 1;
        boolean flag14 = in.readInt() == 1;
        EnumSet enumSet2 = (EnumSet) in.readSerializable();
        boolean flag15 = in.readInt() == 1;
        boolean flag16 = in.readInt() == 1;
        boolean flag17 = in.readInt() == 1;
        boolean flag18 = in.readInt() == 1;
        boolean flag19 = in.readInt() == 1;
        int intValue5 = in.readInt();
        // A nested parcelable loaded with the class loader of BaseActivityConfiguration. It sits
        // between intValue5 and flag20 in the stream.
        ParcelableBase parcelableBase = in.readParcelable(BaseActivityConfiguration.class.getClassLoader());
        boolean flag20 = in.readInt() == 1;
        // The alignment is stored as a name and converted to an int by AlignmentNames.fromName
        // before being passed on.
        int alignment = AlignmentNames.fromName(in.readString());
        boolean flag21 = in.readInt() == 1;
        boolean flag22 = in.readInt() == 1;
        boolean flag23 = in.readInt() == 1;
        // The five ints lead the argument list, although intValue4 and intValue5 were read much
        // later. The 23 flags are passed in the same order they were read.
        PdfActivityConfiguration pdfActivityConfiguration = new PdfActivityConfiguration(
            intValue1,
            intValue2,
            intValue3,
            intValue4,
            intValue5,
            sizeHolder,
            alignment,
            thumbnailBarMode,
            userInterfaceViewMode,
            parcelableBase,
            optionalString,
            enumSet1,
            enumSet2,
            flag1,
            flag2,
            flag3,
            flag4,
            flag5,
            flag6,
            flag7,
            flag8,
            flag9,
            flag10,
            flag11,
            flag12,
            flag13,
            flag14,
            flag15,
            flag16,
            flag17,
            flag18,
            flag19,
            flag20,
            flag21,
            flag22,
            flag23);
        return pdfActivityConfiguration;
      }
      case 11: {
        // The constructor consumes its part of the Parcel first, and only then is the sparse array
        // read. The tags must therefore follow the base data in the writer.
        SparseTagHolder holder = new SparseTagHolder(in);
        holder.tags = in.readSparseArray(TagItem.class.getClassLoader());
        return holder;
      }
      case 12: {
        // Uses the same tagged layout as the sign-in account branch, written as an if chain
        // instead of a switch.
        int end = ParcelUtils.readHeader(in);
        int field1 = 0;
        PendingIntent pendingIntent = null;
        int field2 = 0;
        String message = null;
        while(in.dataPosition() < end) {
          int header = in.readInt();
          char fieldId = (char)header;
          // Ids 1 and 2 are ints, 3 is a PendingIntent and 4 is the message in the final else; any
          // other id is skipped. A header with low bits 4 fails the first three tests, fails the
          // != 4 test, and reaches the message reader.
          if(fieldId == 1) {
            field1 = ParcelUtils.readIntField(in, header);
          }
          else if(fieldId == 2) {
            field2 = ParcelUtils.readIntField(in, header);
          }
          else if(fieldId == 3) {
            pendingIntent = (PendingIntent)ParcelUtils.readParcelableField(in, header, PendingIntent.CREATOR);
          }
          else if(fieldId != 4) {
            ParcelUtils.skipUnknownField(in, header);
          }
          else {
            message = ParcelUtils.readStringField(in, header);
          }
        }

        ParcelUtils.checkHeaderEnd(in, end);
        // Constructed as field1, field2, pendingIntent, message, which is not field-id order.
        return new StatusPendingResult(field1, field2, pendingIntent, message);
      }
      case 13: {
        int end = ParcelUtils.readHeader(in);
        String name = null;
        int field2 = 0;
        // Field 3 defaults to -1 rather than 0 when its id is absent.
        long field3 = -1;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              name = ParcelUtils.readStringField(in, header);
              // continue restarts the while loop directly, taking the place of break in this inner
              // switch.
              continue;
            case 2:
              field2 = ParcelUtils.readIntField(in, header);
              continue;
            case 3:
              field3 = ParcelUtils.readLongField(in, header);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }

        }
        ParcelUtils.checkHeaderEnd(in, end);
        // The int from id 2 is passed before the name from id 1.
        return new ConnectionInfo(field2, name, field3);
      }
      case 14: {
        int end = ParcelUtils.readHeader(in);
        String msg = null;
        int id = 0;
        int pageIndex = 0;
        // The boolean is stored under id 1 but is passed last to the constructor.
        boolean verticalImpossible = false;

        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              verticalImpossible = ParcelUtils.readBooleanField(in, header);
              continue;
            case 2:
              msg = ParcelUtils.readStringField(in, header);
              continue;
            case 3:
              id = ParcelUtils.readIntField(in, header);
              continue;
            case 4:
              pageIndex = ParcelUtils.readIntField(in, header);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }
        }

        ParcelUtils.checkHeaderEnd(in, end);
        return new ParcelableRecord(msg, id, pageIndex, verticalImpossible);
      }
      case 15: {
        int end = ParcelUtils.readHeader(in);
        // Only ids 1 and 2 are read here. A parcel holding just id 2 gives versionCode 0.
        int versionCode = 0;
        String label = null;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              versionCode = ParcelUtils.readIntField(in, header);
              continue;
            case 2:
              label = ParcelUtils.readStringField(in, header);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }
        }
        ParcelUtils.checkHeaderEnd(in, end);
        return new Scope(versionCode, label);
      }
      case 16: {
        int end = ParcelUtils.readHeader(in);
        String statusMessage = null;
        StatusPendingResult pendingResult = null;
        PendingIntent intent = null;
        // The version code is stored under id 1000, well apart from ids 1 to 4. It is still
        // matched through the low 16 bits of the header.
        int versionCode = 0;
        int statusCode = 0;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              statusCode = ParcelUtils.readIntField(in, header);
              continue;
            case 2:
              statusMessage = ParcelUtils.readStringField(in, header);
              continue;
            case 3:
              intent = (PendingIntent) ParcelUtils.readParcelableField(in, header, PendingIntent.CREATOR);
              continue;
            case 4:
              // Nested objects are read through their own CREATOR within the bounds of the field.
              pendingResult = (StatusPendingResult) ParcelUtils.readParcelableField(in, header, StatusPendingResult.CREATOR);
              continue;
            case 1000:
              versionCode = ParcelUtils.readIntField(in, header);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }
        }
        ParcelUtils.checkHeaderEnd(in, end);
        // The version code is passed first, even though it was stored under id 1000.
        return new Status(versionCode, statusCode, statusMessage, intent, pendingResult);
      }
      case 17:
        // ParcelableReport reads its own data from the Parcel.
        return new ParcelableReport(in);
      case 18:
        // Trace is built from the Parcel with false as its second argument.
        return new Trace(in, false);
      case 19: {
        PickerSavedState savedState = new PickerSavedState(in);
        // The constructor reads the base data before the checked flag, whose int must come next in
        // the stream.
        savedState.checked = in.readInt() == 1;
        // A presence int precedes the child state. When it is not 1, nothing more is read and
        // childState keeps whatever the constructor set.
        if (in.readInt() == 1) {
          savedState.childState = in.readParcelable(PickerSavedState.class.getClassLoader());
        }
        return savedState;
      }
      case 20:
        // PickerState reads all of its data in its constructor.
        return new PickerState(in);
      case 21: {
        VisibleDetailSavedState savedState = new VisibleDetailSavedState(in);
        // One int follows the constructor's data, and only 1 means visible.
        savedState.detailVisible = in.readInt() == 1;
        return savedState;
      }
      case 22: {
        ToggleSavedState savedState = new ToggleSavedState(in);
        // Same shape as the branch above: the constructor's data, then one int where only 1 means
        // checked.
        savedState.checked = in.readInt() == 1;
        return savedState;
      }
      case 23: {
        int end = ParcelUtils.readHeader(in);
        int field1 = 0;
        ArrayList<SessionPoint> list = null;
        while (in.dataPosition() < end) {
          // Despite its name, this holds the field header, whose low 16 bits pick the field.
          int position = in.readInt();
          char fieldId = (char) position;
          if (fieldId == 1) {
            field1 = ParcelUtils.readIntField(in, position);
          } else if (fieldId == 2) {
            Parcelable.Creator<SessionPoint> creator = SessionPoint.CREATOR;
            // Works like the scope list in the sign-in branch. A zero size gives null; otherwise
            // the list is built and the position is set to start plus size.
            int size = ParcelUtils.readSizeField(in, position);
            int start = in.dataPosition();
            if (size == 0) {
              list = null;
            } else {
              list = in.createTypedArrayList(creator);
              in.setDataPosition(start + size);
            }
          } else {
            ParcelUtils.skipUnknownField(in, position);

          }
        }
        ParcelUtils.checkHeaderEnd(in, end);
        // The int from id 1 and the SessionPoint list from id 2 are the only values kept.
        return new RequestBundle(field1, list);
      }
      case 24: {
        int end = ParcelUtils.readHeader(in);
        long field4 = 0;
        long field5 = 0;
        String field6 = null;
        String field7 = null;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field8 = 0;
        // field9 defaults to -1 and the other ints to 0 when their ids are absent.
        int field9 = -1;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              field1 = ParcelUtils.readIntField(in, header);
              continue;
            case 2:
              field2 = ParcelUtils.readIntField(in, header);
              continue;
            case 3:
              field3 = ParcelUtils.readIntField(in, header);
              continue;
            case 4:
              field4 = ParcelUtils.readLongField(in, header);
              continue;
            case 5:
              field5 = ParcelUtils.readLongField(in, header);
              continue;
            case 6:
              field6 = ParcelUtils.readStringField(in, header);
              continue;
            case 7:
              field7 = ParcelUtils.readStringField(in, header);
              continue;
            case 8:
              field8 = ParcelUtils.readIntField(in, header);
              continue;
            case 9:
              field9 = ParcelUtils.readIntField(in, header);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }
        }
        ParcelUtils.checkHeaderEnd(in, end);
        // The arguments follow id order, 1 to 9.
        return new SessionPoint(field1, field2, field3, field4, field5, field6, field7, field8, field9);
      }
      case 25: {
        int end = ParcelUtils.readHeader(in);
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int field1 = 0;
        int field3 = 0;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              field1 = ParcelUtils.readIntField(in, header);
              continue;
            case 2:
              // The Account is decoded through Account.CREATOR. The nested sign-in account at id 4
              // goes through GoogleSignInAccount.CREATOR, whose layout is read by another branch
              // of this class when its creator has that type.
              account = (Account) ParcelUtils.readParcelableField(in, header, Account.CREATOR);
              continue;
            case 3:
              field3 = ParcelUtils.readIntField(in, header);
              continue;
            case 4:
              signInAccount = (GoogleSignInAccount) ParcelUtils.readParcelableField(in, header, GoogleSignInAccount.CREATOR);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }
        }
        ParcelUtils.checkHeaderEnd(in, end);
        return new AccountRequest(field1, account, field3, signInAccount);
      }
      case 26: {
        int end = ParcelUtils.readHeader(in);
        IBinder binder = null;
        StatusPendingResult pendingResult = null;
        int field1 = 0;
        boolean field4 = false;
        boolean field5 = false;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              field1 = ParcelUtils.readIntField(in, header);
              continue;
            case 2:
              // Id 2 holds a binder object rather than a parcelable.
              binder = ParcelUtils.readBinderField(in, header);
              continue;
            case 3:
              pendingResult = (StatusPendingResult) ParcelUtils.readParcelableField(in, header, StatusPendingResult.CREATOR);
              continue;
            case 4:
              field4 = ParcelUtils.readBooleanField(in, header);
              continue;
            case 5:
              field5 = ParcelUtils.readBooleanField(in, header);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }

        }
        ParcelUtils.checkHeaderEnd(in, end);
        // The arguments follow id order, 1 to 5.
        return new ResultWrapper(field1, binder, pendingResult, field4, field5);
      }
      case 27: {
        int end = ParcelUtils.readHeader(in);
        int field1 = 0;
        boolean field2 = false;
        boolean field3 = false;
        int field4 = 0;
        int field5 = 0;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              field1 = ParcelUtils.readIntField(in, header);
              continue;
            case 2:
              field2 = ParcelUtils.readBooleanField(in, header);
              continue;
            case 3:
              field3 = ParcelUtils.readBooleanField(in, header);
              continue;
            case 4:
              field4 = ParcelUtils.readIntField(in, header);
              continue;
            case 5:
              field5 = ParcelUtils.readIntField(in, header);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }

        }
        ParcelUtils.checkHeaderEnd(in, end);
        // The arguments follow id order, 1 to 5.
        return new PayloadInfo(field1, field2, field3, field4, field5);
      }
      case 28: {
        int end = ParcelUtils.readHeader(in);
        ConnectionInfo[] connections = null;
        Bundle extras = null;
        RequestOptions options = null;
        int code = 0;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              extras = ParcelUtils.readBundleField(in, header);
              continue;
            case 2:
              // Id 2 is an array of ConnectionInfo built by its CREATOR. When that id is absent,
              // connections stays null.
              connections = (ConnectionInfo[]) ParcelUtils.readArrayField(in, header, ConnectionInfo.CREATOR);
              continue;
            case 3:
              code = ParcelUtils.readIntField(in, header);
              continue;
            case 4:
              options = (RequestOptions) ParcelUtils.readParcelableField(in, header, RequestOptions.CREATOR);
              continue;
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }
        }
        ParcelUtils.checkHeaderEnd(in, end);
        // CompositeResponse is created empty and its fields are assigned after the loop, so absent
        // ids leave null or 0.
        CompositeResponse response = new CompositeResponse();
        response.extras = extras;
        response.connections = connections;
        response.code = code;
        response.options = options;
        return response;
      }
      default: {
        // Reached for every type number outside 0 to 28, including negative ones, and decodes a
        // RequestOptions.
        int end = ParcelUtils.readHeader(in);
        PayloadInfo payloadInfo = null;
        boolean field2 = false;
        boolean field3 = false;
        int[] field4 = null;
        int field5 = 0;
        int[] field6 = null;
        while (in.dataPosition() < end) {
          int header = in.readInt();
          switch ((char) header) {
            case 1:
              payloadInfo = (PayloadInfo) ParcelUtils.readParcelableField(in, header, PayloadInfo.CREATOR);
              continue;
            case 2:
              field2 = ParcelUtils.readBooleanField(in, header);
              continue;
            case 3:
              field3 = ParcelUtils.readBooleanField(in, header);
              continue;
            case 4: {
              // Ids 4 and 6 are int arrays bounded by their size field. A zero size gives null;
              // otherwise reading resumes at start plus size. With start 60 and size 20, the next
              // header is read at 80.
              int size = ParcelUtils.readSizeField(in, header);
              int start = in.dataPosition();
              if (size == 0) {
                field4 = null;
                continue;
              }
              field4 = in.createIntArray();
              in.setDataPosition(start + size);
              continue;
            }
            case 5:
              field5 = ParcelUtils.readIntField(in, header);
              continue;
            case 6: {
              int size = ParcelUtils.readSizeField(in, header);
              int start = in.dataPosition();
              if (size == 0) {
                field6 = null;
                continue;
              }
              field6 = in.createIntArray();
              in.setDataPosition(start + size);
              continue;
            }
            default:
              ParcelUtils.skipUnknownField(in, header);
              continue;
          }

        }
        ParcelUtils.checkHeaderEnd(in, end);
        // The arguments follow id order, 1 to 6.
        return new RequestOptions(payloadInfo, field2, field3, field4, field5, field6);
      }
    }
  }

  @Override
  public final Object[] newArray(int sizeXX) {
    switch (this.type) {
      case 0:
        return new ParcelableItem[sizeXX];
      case 1:
        return new ContentRequest[sizeXX];
      case 2:
        return new ContactInfo[sizeXX];
      case 3:
        return new LicenseInfo[sizeXX];
      case 4:
        return new PresetEntry[sizeXX];
      case 5:
        return new ParcelImpl[sizeXX];
      case 6:
        return new ColorSpec[sizeXX];
      case 7:
        return new StampPreset[sizeXX];
      case 8:
        return new GoogleSignInAccount[sizeXX];
      case 9:
        return new PdfConfiguration[sizeXX];
      case 10:
        return new PdfActivityConfiguration[sizeXX];
      case 11:
        return new SparseTagHolder[sizeXX];
      case 12:
        return new StatusPendingResult[sizeXX];
      case 13:
        return new ConnectionInfo[sizeXX];
      case 14:
        return new ParcelableRecord[sizeXX];
      case 15:
        return new Scope[sizeXX];
      case 16:
        return new Status[sizeXX];
      case 17:
        return new ParcelableReport[sizeXX];
      case 18:
        return new Trace[sizeXX];
      case 19:
        return new PickerSavedState[sizeXX];
      case 20:
        return new PickerState[sizeXX];
      case 21:
        return new VisibleDetailSavedState[sizeXX];
      case 22:
        return new ToggleSavedState[sizeXX];
      case 23:
        return new RequestBundle[sizeXX];
      case 24:
        return new SessionPoint[sizeXX];
      case 25:
        return new AccountRequest[sizeXX];
      case 26:
        return new ResultWrapper[sizeXX];
      case 27:
        return new PayloadInfo[sizeXX];
      case 28:
        return new CompositeResponse[sizeXX];
      // As in createFromParcel, every unlisted number maps to RequestOptions.
      default:
        return new RequestOptions[sizeXX];
    }
  }
}
