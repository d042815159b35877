/*
 * RdService: a plain stand-in for the fingerprint RD service device app (the app that answers the
 * "in.gov.uidai.rdservice.fp.CAPTURE" intent). capture() turns the PID_OPTIONS XML the app sends
 * into PID_DATA XML with error code 0 and placeholder values for the encrypted blocks; error()
 * builds the PID_DATA of a device error. Element and attribute names are the standard UIDAI PID
 * block names the app's Simple-XML models read: PidData / Resp, DeviceInfo, Skey, Hmac, Data.
 */
package stubs;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

public final class RdService {

    private static final SecureRandom RND = new SecureRandom();

    private RdService() {
    }

    /** PID_DATA for a successful capture, shaped by the PID_OPTIONS received. */
    public static String capture(String pidOptionsXml) {
        if (pidOptionsXml == null || pidOptionsXml.isBlank()) return error(710, "PID_OPTIONS input is empty");
        Element opts;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setIgnoringComments(true);
            javax.xml.parsers.DocumentBuilder b = f.newDocumentBuilder();
            b.setErrorHandler(new org.xml.sax.helpers.DefaultHandler()); // no stderr noise on bad input
            Document doc = b.parse(new ByteArrayInputStream(pidOptionsXml.getBytes(StandardCharsets.UTF_8)));
            if (!"PidOptions".equals(doc.getDocumentElement().getTagName())) return error(720, "Root element must be PidOptions");
            NodeList nl = doc.getElementsByTagName("Opts");
            if (nl.getLength() == 0) return error(720, "Opts element is missing");
            opts = (Element) nl.item(0);
        } catch (Exception e) {
            return error(720, "Invalid PID_OPTIONS XML");
        }
        String fCount = attr(opts, "fCount", "1");
        String fType = attr(opts, "fType", "0");
        String iCount = attr(opts, "iCount", "0");
        String iType = attr(opts, "iType", "");
        String pCount = attr(opts, "pCount", "0");
        String pType = attr(opts, "pType", "");
        String format = attr(opts, "format", "0");
        String env = attr(opts, "env", "P");
        int fingers;
        try {
            fingers = Integer.parseInt(fCount);
        } catch (NumberFormatException e) {
            return error(730, "Invalid fCount " + fCount);
        }
        if (fingers < 1 || fingers > 10) return error(730, "fCount must be 1 to 10");
        if (!"0".equals(format) && !"1".equals(format)) return error(740, "format must be 0 (XML) or 1 (protobuf)");
        int nmPoints = 30 + RND.nextInt(31);
        int qScore = 60 + RND.nextInt(36);
        String ci = env.equals("P") ? "20301231" : "20291231";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<PidData>"
                + "<Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + esc(fCount) + "\" fType=\"" + esc(fType) + "\""
                + " iCount=\"" + esc(iCount) + "\" iType=\"" + esc(iType) + "\" pCount=\"" + esc(pCount) + "\" pType=\"" + esc(pType) + "\""
                + " nmPoints=\"" + nmPoints + "\" qScore=\"" + qScore + "\"/>"
                + "<DeviceInfo dpId=\"STUB.RD\" rdsId=\"STUB.RD.001\" rdsVer=\"1.0.0\" mi=\"STUB100\""
                + " mc=\"" + placeholder(48) + "\" dc=\"" + UUID.randomUUID() + "\"/>"
                + "<Skey ci=\"" + ci + "\">" + placeholder(256) + "</Skey>"
                + "<Hmac>" + placeholder(48) + "</Hmac>"
                + "<Data type=\"" + ("1".equals(format) ? "P" : "X") + "\">" + placeholder(512) + "</Data>"
                + "</PidData>";
    }

    /** PID_DATA for a device error (non-zero errCode). */
    public static String error(int code, String info) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<PidData><Resp errCode=\"" + code + "\" errInfo=\"" + esc(info) + "\" fCount=\"0\" fType=\"0\""
                + " iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" nmPoints=\"0\" qScore=\"0\"/></PidData>";
    }

    private static String attr(Element e, String name, String dflt) {
        return e.hasAttribute(name) ? e.getAttribute(name) : dflt;
    }

    /** Base64 of random bytes, standing in for an encrypted block. */
    private static String placeholder(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
