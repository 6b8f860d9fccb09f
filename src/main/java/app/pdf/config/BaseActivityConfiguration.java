/*
 * Builds, once when the class loads, a shared static set that holds every AnnotationType except
 * the eight removed below. It also declares the Parcelable base class that activity configurations
 * extend.
 */
package app.pdf.config;

import android.os.Parcelable;

import java.util.EnumSet;

import annotation.model.AnnotationType;

public abstract class BaseActivityConfiguration implements Parcelable
{
    public static final EnumSet supportedAnnotationTypes;
    static {
        // The set starts from allOf, and each remove drops one constant, so any AnnotationType
        // constant added later counts as supported unless it is removed here too.
        supportedAnnotationTypes = EnumSet.allOf(AnnotationType.class);
        supportedAnnotationTypes.remove(AnnotationType.LINK);
        supportedAnnotationTypes.remove(AnnotationType.CARET);
        supportedAnnotationTypes.remove(AnnotationType.RICHMEDIA);
        supportedAnnotationTypes.remove(AnnotationType.SCREEN);
        supportedAnnotationTypes.remove(AnnotationType.POPUP);
        supportedAnnotationTypes.remove(AnnotationType.WATERMARK);
        supportedAnnotationTypes.remove(AnnotationType.TRAPNET);
        supportedAnnotationTypes.remove(AnnotationType.TYPE3D);
    }
}
