// Host stand-in: Robolectric has no natives for android.graphics.pdf.PdfDocument (its startPage
// throws "document is closed!"). Here a page is drawn on a canvas that Robolectric knows, and
// writeTo writes the text drawn on each page, at its place and size, as a plain PDF.
package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    @RealObject
    private PdfDocument realDocument;

    /** Each finished page as its MediaBox and its content stream. */
    private final List<String[]> pages = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        // PdfDocument on a device returns a native handle here; this always returns 1.
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top,
            int right, int bottom) {
        // The page size and content rectangle are ignored here; on a device they size the page.
        return ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster",
                ReflectionHelpers.ClassParameter.from(long.class, 0L));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        Canvas canvas = page.getCanvas();
        reflector(PdfDocumentReflector.class, realDocument).finishPage(page);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        int height = page.getInfo().getPageHeight();
        StringBuilder content = new StringBuilder();
        // Only drawn text is kept, unlike a device's PdfDocument, which also records lines, shapes
        // and bitmaps.
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent text = drawn.getDrawnTextEvent(i);
            // Robolectric's Paint starts at text size 0, a device's at 12.
            float size = text.paint.getTextSize() > 0 ? text.paint.getTextSize() : 12;
            // PDF puts the origin at the bottom left, a canvas at the top left.
            content.append(String.format(Locale.ROOT, "BT /F1 %.1f Tf %.1f %.1f Td (%s) Tj ET\n",
                    size, text.x, height - text.y,
                    text.text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")));
        }
        pages.add(new String[] {"0 0 " + page.getInfo().getPageWidth() + " " + height, content.toString()});
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        // Every run of text uses Helvetica, whatever typeface the paint sets.
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [" + pages.get(i)[0]
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            String content = pages.get(i)[1];
            objects.add("<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length
                    + " >>\nstream\n" + content + "endstream");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.size()));
            write(pdf, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xrefStart = pdf.size();
        write(pdf, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n"
                + xrefStart + "\n%%EOF\n");
        out.write(pdf.toByteArray());
        out.flush();
    }

    private static void write(ByteArrayOutputStream pdf, String text) {
        pdf.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @ForType(PdfDocument.class)
    interface PdfDocumentReflector {
        @Direct
        void finishPage(PdfDocument.Page page);
    }
}
