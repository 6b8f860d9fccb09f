/*
 * Navigation requests posted on the event bus, each addressed to a section group by index. They
 * only carry values: showing an article or media item, reporting that a template of a group is
 * ready or that a group failed, and passing a charts request described as strings.
 */
package de.minetor.hd.common.events;

public final class NavigationEvents {

    public static final class OnTemplateIsReady {
        public final int sectionGroupIndex;
        /**
         * templateIndex selects a template within the group given by sectionGroupIndex.
         */
        public final int templateIndex;

        public OnTemplateIsReady(int sectionGroupIndex, int templateIndex) {
            this.sectionGroupIndex = sectionGroupIndex;
            this.templateIndex = templateIndex;
        }
    }

    public static final class OnShowArticle {
        public final int sectionGroupIndex;
        public final String articleId;

        public OnShowArticle(int sectionGroupIndex, String articleId) {
            this.sectionGroupIndex = sectionGroupIndex;
            this.articleId = articleId;
        }
    }

    public static final class OnShowMedia {
        public final int sectionGroupIndex;
        /**
         * Unlike the other fields this one is not final, so a receiver can replace the media id
         * after the event is posted.
         */
        public String mediaId;

        public OnShowMedia(int sectionGroupIndex, String mediaId) {
            this.sectionGroupIndex = sectionGroupIndex;
            this.mediaId = mediaId;
        }
    }

    public static final class OnSectionGroupError {
        public final int sectionGroupIndex;

        public OnSectionGroupError(int sectionGroupIndex) {
            this.sectionGroupIndex = sectionGroupIndex;
        }
    }

    /**
     * All request parts arrive as plain strings and are stored as given; none is parsed or checked
     * here.
     */
    public static final class OnChartsTemplate {
        public final int sectionGroupIndex;
        public final String method;
        public final String url;
        public final String params;
        public final String requestJsonCallback;

        public OnChartsTemplate(int sectionGroupIndex, String method, String url,
                                String params, String requestJsonCallback) {
            this.sectionGroupIndex = sectionGroupIndex;
            this.method = method;
            this.url = url;
            this.params = params;
            this.requestJsonCallback = requestJsonCallback;
        }
    }
}
