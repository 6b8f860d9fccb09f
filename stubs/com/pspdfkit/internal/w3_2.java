// Stand-in for PSPDFKit (com.pspdfkit.internal.w3_2): a page render request.
package com.pspdfkit.internal;

import java.util.ArrayList;
import java.util.List;

import rendering.RenderOptions;

public class w3_2 {
    public final ld document;
    public final int pageIndex;
    public final int priority;
    public final RenderOptions options;
    public final int width;
    public final int height;
    public final Integer reuseKey;
    public final List excludedAnnotationTypes;
    public final List annotations;
    public final boolean renderAnnotations;

    protected w3_2(a_2 builder) {
        this.document = builder.document;
        this.pageIndex = builder.pageIndex;
        this.priority = builder.priority;
        this.options = builder.options;
        this.width = builder.width;
        this.height = builder.height;
        this.reuseKey = builder.reuseKey;
        this.excludedAnnotationTypes = builder.excludedAnnotationTypes;
        this.annotations = builder.annotations;
        this.renderAnnotations = builder.renderAnnotations;
    }

    /** Builds a render request step by step. */
    public abstract static class a_2 {
        final ld document;
        final int pageIndex;
        int priority;
        RenderOptions options;
        int width;
        int height;
        Integer reuseKey;
        List excludedAnnotationTypes = new ArrayList();
        List annotations = new ArrayList();
        boolean renderAnnotations = true;

        protected a_2(ld document, int pageIndex) {
            this.document = document;
            this.pageIndex = pageIndex;
        }

        /** The priority of the request. */
        public a_2 c(int priority) {
            this.priority = priority;
            return this;
        }

        public a_2 b(RenderOptions options) {
            this.options = options;
            return this;
        }

        /** The width of the bitmap in pixels. */
        public a_2 b(int width) {
            this.width = width;
            return this;
        }

        /** The height of the bitmap in pixels. */
        public a_2 a(int height) {
            this.height = height;
            return this;
        }

        public a_2 a(Integer reuseKey) {
            this.reuseKey = reuseKey;
            return this;
        }

        /** The annotation types left out of the rendering. */
        public a_2 a(ArrayList excludedAnnotationTypes) {
            this.excludedAnnotationTypes = excludedAnnotationTypes;
            return this;
        }

        /** The annotations drawn on the page. */
        public a_2 a(List annotations) {
            this.annotations = annotations;
            return this;
        }

        public a_2 a(boolean renderAnnotations) {
            this.renderAnnotations = renderAnnotations;
            return this;
        }
    }
}
