/*
 * Coroutine step that loads the response for the URL given to the constructor, works out its
 * character set and parses the body into a document. c is the entry point: it builds a fresh
 * loader through a with the supplied continuation and runs g with Unit. g builds and executes the
 * request, rewinds any buffered body, then reads a 5119-byte look-ahead to find a BOM or, when
 * neither the response nor a BOM named a charset, a meta or XML-declaration charset. The body is
 * decoded again from the stream whenever the look-ahead parse cannot be kept, and the response is
 * then marked as read so it cannot be parsed twice.
 */
package app.plugins.ui;

import c6.h0_2;

import com.bumptech.glide.m_2;
import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.measurement.o3_2;

import h1.z_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.regex.Pattern;

import ua.d3_2;

public final class UrlDocumentLoader extends l9.f_2 implements q9.p_2 {
    /**
     * Raw URL string; the malformed-URL message also quotes it in this form rather than the
     * encoded form.
     */
    public final String url;

    public UrlDocumentLoader(String url, j9.e_2 continuation) {
        super(continuation);
        this.url = url;
    }

    @Override
    public final j9.e_2 a(Object value, j9.e_2 continuation) {
        return new UrlDocumentLoader(url, continuation);
    }

    @Override
    public final Object c(Object value, Object obj) {
        return ((UrlDocumentLoader) a((kotlinx.coroutines.CoroutineScope) value, (j9.e_2) obj)).g(kotlin.Unit.INSTANCE);
    }

    // Fetches the page at url, detects its charset and parses it.
    @Override
    public final Object g(Object value) {
        try {
            o3_2.u(value);
            ra.f_2 connection = new ra.f_2();
            ra.d_2 request = connection.a;
            String url = this.url;
            org.jsoup.helper.Validate.notNullParam(url, "url");
            String encodedUrl;
            try {
                // ra.f_2.a yields the encoded form; any exception from it, including a
                // MalformedURLException from new URL, lands in the fallback.
                encodedUrl = ra.f_2.a(new URL(url)).toExternalForm();
            } catch (Exception ignored) {
                // fall back to the raw string; a bad URL is reported below
                encodedUrl = url;
            }
            try {
                // A string that is still not an absolute URL, such as a relative path with no
                // scheme, fails here and becomes an IllegalArgumentException that quotes the raw
                // string.
                URL uri = new URL(encodedUrl);
                request.getClass();
                request.a = ra.f_2.b(uri);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(
                    String.format(
                        "The supplied URL, '%s', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls",
                        url),
                    e);
            }
            request.getClass();
            ec1.u(1, "method");
            request.b = 1;
            connection.b = ra.e_2.f(request, null);
            org.jsoup.helper.Validate.notNull(connection.b);
            ra.e_2 response = connection.b;

            if (!response.k) {
                throw new ra.g_2("Request must be executed (with .execute(), .get(), or .post() before parsing response");
            }
            // When the response already holds its body in a buffer, the stream is replaced by a
            // fresh one over those bytes and the read flag is cleared, so a buffered body can be
            // parsed even after an earlier read.
            if (response.f != null) {
                byte[] byteData = response.f.array();
                response.g = new ByteArrayInputStream(byteData);
                response.l = false;
            }
            if (response.l) {
                throw new ra.g_2("Input stream already read and parsed, cannot re-read.");
            }

            ta.g_2 doc;
            InputStream bodyStream = response.g;
            // Starts from the charset the response already carries; null means none is known yet
            // and triggers detection below.
            String charsetName = response.i;
            String baseUri = response.a.toExternalForm();
            m_2 parser = response.n.k;

            Pattern charsetPattern = ra.b_2.a;
            sa.a_2 inStream;

            // Returns early with an empty document on the base URI, recording its charset and
            // marking the response read without touching any stream.
            if (bodyStream == null) {
                // empty body
                doc = new ta.g_2(baseUri);
                response.i = doc.z.r.name();
                response.l = true;
                response.g();
                return doc.K();
            }

            int bufferSize = sa.a_2.w;
            // An existing sa.a_2 is reused rather than wrapped a second time.
            inStream = (bodyStream instanceof sa.a_2) ? (sa.a_2) bodyStream : new sa.a_2(bodyStream, 0);
            ByteBuffer byteData;
            boolean fullyRead;
            z_2 bomCharset;

            try {
                // read up to 5119 bytes ahead into a buffer, and look for the BOM or meta charset
                inStream.mark(32768);
                byte[] bufferData = new byte[5119];
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(5119);
                int remaining = bufferData.length;
                // Fills at most 5119 bytes: if the first read returns 4096, remaining drops to
                // 1023 and the next read asks for 1023; once a read reaches remaining, that many
                // bytes are written and the loop ends, and -1 ends it early on a short body.
                while (true) {
                    int read = inStream.read(bufferData, 0, Math.min(remaining, 5119));
                    if (read == -1) {
                        break;
                    }
                    if (read >= remaining) {
                        outputStream.write(bufferData, 0, remaining);
                        break;
                    }
                    remaining -= read;
                    outputStream.write(bufferData, 0, read);
                }
                byteData = ByteBuffer.wrap(outputStream.toByteArray());
                // One extra byte probe: -1 means the whole body fit in the look-ahead, which
                // decides later whether the speculative parse can be kept.
                fullyRead = (inStream.read() == -1);
                inStream.reset();

                // determine if we have a BOM we need to clear or a content type charset (BOM / meta charset will override
                // HTTP):
                bomCharset = ra.b_2.a(byteData); // a charset from the BOM
                // A BOM charset replaces whatever charset the response carried.
                if (bomCharset != null) {
                    charsetName = bomCharset.b;
                }
            } catch (Throwable th) {
                // Any failure during the look-ahead closes the stream before the throwable is
                // rethrown.
                inStream.close();
                throw th;
            }

            final String defaultCharset = ra.b_2.c;
            final Charset UTF8 = ra.b_2.b;
            try {
                // Only when nothing named a charset is the look-ahead decoded as UTF-8 and parsed
                // speculatively, so its meta tags can be searched.
                if (charsetName == null) {
                    try {
                        CharBuffer parsedBuffer = UTF8.decode(byteData);
                        // With a backing array the chars are read in place through a
                        // CharArrayReader bounded by the buffer's offset and limit; otherwise they
                        // are copied into a String.
                        if (parsedBuffer.hasArray()) {
                            char[] tCharData = parsedBuffer.array();
                            CharArrayReader charReader =
                                new CharArrayReader(
                                    tCharData, parsedBuffer.arrayOffset(), parsedBuffer.limit());
                            doc = ((d3_2) parser.r).e(charReader, baseUri, parser);
                        } else {
                            String jCharData = parsedBuffer.toString();
                            doc = ((d3_2) parser.r).e(new StringReader(jCharData), baseUri, parser);
                        }
                    } catch (qa.b_2 e) {
                        // The parser's wrapper exception is unwrapped so its IOException cause
                        // propagates.
                        throw (IOException) e.getCause();
                    }

                    doc.getClass();
                    String selectQuery = "meta[http-equiv=content-type], meta[charset]";
                    org.jsoup.helper.Validate.notEmpty(selectQuery);
                    va.q_2 evaluator = va.s_2.j(selectQuery);
                    org.jsoup.helper.Validate.notNull(evaluator);
                    AbstractCollection metaElements = new va.d_2();
                    x5.f_2.e(new h0_2(doc, metaElements, evaluator, 18), doc);
                    Iterator it = metaElements.iterator();
                    String string = null;
                    // The first meta element that yields a value wins; on one element http-equiv
                    // content is tried before the charset attribute.
                    while (it.hasNext()) {
                        ta.o_2 meta = (ta.j_2) it.next();
                        if (meta.n("http-equiv")) {
                            string = ra.b_2.b(meta.c("content"));
                        }
                        if (string == null && meta.n("charset")) {
                            string = meta.c("charset");
                        }
                        if (string != null) {
                            break;
                        }
                    }

                    // Only the first child node is examined, and only when no meta element gave a
                    // charset; a declaration named xml supplies its encoding attribute.
                    if (string == null && doc.h() > 0) { // look for <?xml encoding='ISO-8859-1'?>
                        ta.o_2 first = doc.g(0);
                        ta.n_2 xmlDecl = null;
                        if (first instanceof ta.t_2) {
                            xmlDecl = (ta.t_2) first;
                        } else if (first instanceof ta.d_2) {
                            ta.d_2 base = (ta.d_2) first;
                            String data = base.A();
                            if (data.length() > 1
                                && (data.startsWith("!") || data.startsWith("?"))) {
                                xmlDecl = base.C();
                            }
                        }
                        if (xmlDecl != null) {
                            if (xmlDecl.A().equalsIgnoreCase("xml")) {
                                string = xmlDecl.c("encoding");
                            }
                        }
                    }
                    string = ra.b_2.c(string);
                    // A charset other than the default, compared case-insensitively, forces a
                    // re-decode; surrounding quotes are stripped, so a value written as
                    // 'windows-1252' with its quotes becomes windows-1252.
                    if (string != null && !string.equalsIgnoreCase(defaultCharset)) { // need to re-decode
                        charsetName = string.trim().replaceAll("[\"']", "");
                        doc = null;
                    } else if (!fullyRead) {
                        doc = null;
                    }
                } else {
                    // A charset from the response or a BOM skips the speculative parse; an empty
                    // name fails this validation with an IllegalArgumentException.
                    org.jsoup.helper.Validate.notEmpty(charsetName, "Must set charset arg to character set of file to parse. Set to null to attempt to detect from HTML");
                    doc = null;
                }
                if (doc == null) {
                    if (charsetName == null) {
                        charsetName = defaultCharset;
                    }
                    // Reads from inStream after the reset, so the full body, look-ahead bytes
                    // included, is decoded with the chosen charset.
                    InputStreamReader inStreamReader = new InputStreamReader(inStream, Charset.forName(charsetName));
                    BufferedReader inBufferedReader = new BufferedReader(inStreamReader, 32768);
                    try {
                        // skip the BOM character if there is one, then parse
                        if (bomCharset != null && bomCharset.a) {
                            // isTrue fails unless the reader skipped exactly one character.
                            org.jsoup.helper.Validate.isTrue(inBufferedReader.skip(1L) == 1L);
                        }
                        try {
                            doc = ((d3_2) parser.r).e(inBufferedReader, baseUri, parser);
                        } catch (qa.b_2 e) {
                            throw (IOException) e.getCause();
                        }

                        // When the name equals the default charset name the UTF8 constant is
                        // stored; any other name is looked up again with Charset.forName.
                        doc.z.r = charsetName.equals(defaultCharset) ? UTF8 : Charset.forName(charsetName);
                        if (!doc.z.r.canEncode()) {
                            // some charsets can read but not encode; switch to UTF-8
                            doc.charset(UTF8);
                        }
                    } finally {
                        inBufferedReader.close();
                    }
                }
            } finally {
                // Closes the stream on every path, including when the speculative document was
                // kept and the stream was never decoded again.
                inStream.close();
            }

            // The chosen charset name is recorded and the read flag set, so a second parse of this
            // response hits the already-read check above unless a buffered body resets it.
            response.i = doc.z.r.name();
            response.l = true;
            response.g();
            return doc.K();
        } catch (Throwable t) {
            // Every throwable, checked IOException included, leaves g unchanged in type even
            // though g declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the original
        // throwable escapes; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
