// Stand-in for PSPDFKit (com.pspdfkit.document.PdfDocumentLoader): opens a PDF by reading its page count from the file.
package com.pspdfkit.document;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class PdfDocumentLoader {
    private static final Pattern PAGES_COUNT =
            Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final byte[] STREAM = "stream".getBytes(StandardCharsets.ISO_8859_1);
    private static final byte[] END_STREAM = "endstream".getBytes(StandardCharsets.ISO_8859_1);

    private PdfDocumentLoader() {
    }

    /** Opens the document; the password is accepted but not needed, since only the page tree is read. */
    public static PdfDocument openDocument(Context context, Uri uri, String password) throws IOException {
        // The password is dropped in this stub, whereas PSPDFKit uses it to open a protected
        // document.
        return openDocument(context, uri);
    }

    public static PdfDocument openDocument(Context context, Uri uri) throws IOException {
        byte[] data;
        InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new FileInputStream(new File(uri.getPath()))
                : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            data = readAll(in);
        } finally {
            in.close();
        }
        // The result holds only the Uri and a page count read from the bytes, whereas PSPDFKit
        // parses the whole document.
        return new PdfDocument(uri, countPages(data));
    }

    /**
     * The page count of a PDF: the largest /Count of its page tree nodes (the root counts every page), else the
     * number of /Type /Page objects; compressed object streams are inflated and read too.
     */
    public static int countPages(byte[] data) throws IOException {
        if (data.length < 5 || !new String(data, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-")) {
            throw new IOException("Not a PDF document");
        }
        int[] found = new int[2];
        scan(new String(data, StandardCharsets.ISO_8859_1), found);
        for (int start = indexOf(data, STREAM, 0); start >= 0; start = indexOf(data, STREAM, start + 1)) {
            if (start >= 3 && data[start - 3] == 'e' && data[start - 2] == 'n' && data[start - 1] == 'd') {
                continue;
            }
            int begin = start + STREAM.length;
            if (begin < data.length && data[begin] == '\r') {
                begin++;
            }
            if (begin < data.length && data[begin] == '\n') {
                begin++;
            }
            int end = indexOf(data, END_STREAM, begin);
            if (end < 0) {
                break;
            }
            String inflated = inflate(data, begin, end - begin);
            if (inflated != null) {
                scan(inflated, found);
            }
            start = end;
        }
        int pages = found[0] > 0 ? found[0] : found[1];
        if (pages <= 0) {
            throw new IOException("No pages found in the PDF document");
        }
        return pages;
    }

    private static void scan(String text, int[] found) {
        Matcher m = PAGES_COUNT.matcher(text);
        while (m.find()) {
            String n = m.group(1) != null ? m.group(1) : m.group(2);
            found[0] = Math.max(found[0], Integer.parseInt(n));
        }
        Matcher p = PAGE.matcher(text);
        while (p.find()) {
            found[1]++;
        }
    }

    private static String inflate(byte[] data, int offset, int length) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data, offset, length);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            return out.size() == 0 ? null : out.toString("ISO-8859-1");
        } catch (DataFormatException | IOException e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
