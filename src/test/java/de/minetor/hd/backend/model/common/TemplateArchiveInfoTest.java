/*
 * Checks that Gson fills TemplateArchiveInfo from the backend's JSON keys, where url lands in
 * templateArchiveUrl, and that both template paths are derived from templateBasePath.
 */
package de.minetor.hd.backend.model.common;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class TemplateArchiveInfoTest {

    @Test
    public void readsTheBackendNamesAndDerivesBothTemplatePaths() {
        final TemplateArchiveInfo info = new Gson().fromJson(
                "{\"url\":\"http://content.example/template.tgz\",\"contentLength\":\"42\","
                        + "\"templateBasePath\":\"tpl/index.html\"}", TemplateArchiveInfo.class);

        assertEquals("http://content.example/template.tgz", info.templateArchiveUrl);
        assertEquals("42", info.contentLength);
        // Each derived path puts a suffix before .html, so tpl/index.html becomes
        // index-responsive.html and index-android.html.
        assertEquals("tpl/index-responsive.html", info.getTemplateBasePath());
        assertEquals("tpl/index-android.html", info.getLegacyTemplateBasePath());
    }
}
