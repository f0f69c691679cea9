/*
 * Streams tagged markup to a ParserListener by scanning a character array for complete <...> tags
 * and tracking nesting depth with a stack of tag strings. parse wraps the input in one root
 * element and reports the root tag, all inner text and the final closing tag. It then walks every
 * opening tag in document order, reporting its attributes, its inner content and the tag that
 * closes it. The steps share cursors: readNextElement alone moves readOffset, the other read
 * methods move position, and the failed and finished flags end the walk. Helper methods build tag
 * strings, turn parenthesised number lists into hex colors and split style text.
 */
package app.xmlparse;

import java.util.ArrayList;
import java.util.List;

public class XmlTagParser {

    /**
     * Receives every event; parse returns at once without one.
     */
    public ParserListener listener;

    /**
     * Input after wrapping in the root element; every cursor indexes into this array.
     */
    public char[] chars;

    /**
     * Full text, attributes included, of each non-br opening tag met by the walk, in order.
     */
    public List<String> parsedTags = new ArrayList<>();

    public String xmlString;
    public boolean failed;

    /**
     * Set only for empty or null input; other errors go straight to onError.
     */
    public String errorMessage;

    /**
     * Cursor shared by readText, readContent, readClosingTag and readTrailer; readNextElement
     * resets it to 0 and then moves it past the tag it finds.
     */
    public int position;
    /**
     * Tags still open relative to the element being read; readNextElement clears it, so
     * readContent counts depth from the element pushed just before it.
     */
    public List<String> stack = new ArrayList<>();

    public void parse() {
        if (listener == null) return;
        if (xmlString == null || xmlString.length() == 0) {
            failed = true;
            errorMessage = "no xml string";
            this.listener.onError(errorMessage);
            return;
        }
        // The wrapper gives one outermost element, so readText can spot the end as a closing tag
        // ending exactly at the array's last character.
        this.chars = ("<Trailwalker>" + xmlString + "</Trailwalker>").toCharArray();

        readOffset = 0;
        finished = false;
        failed = false;


        // readTag leaves readOffset at 0, so the walk below meets the root opening tag again and
        // reports it through onOpenTag.
        String header = readTag();
        this.listener.onHeader(header);
        if (!isBrTag(header)) {
            stack.add(header);
        }

        String text = readText();
        this.listener.onText(text);
        // readText stops just before the root closing tag, so this returns "</Trailwalker>".
        String suffix = readClosingTag();
        this.listener.onSuffix(suffix);

        // Each round finds the next opening tag, then its content, then its end tag;
        // readNextElement sets finished once no tag remains.
        while (!finished && !failed) {
            String mTag = readNextElement();
            if (mTag != null) {
                List<Attribute> attrs = parseAttributes(mTag.toCharArray());
                this.listener.onOpenTag(mTag, attrs);
                // A br tag has no content or end tag, so continue skips readContent and
                // readTrailer and it never enters the stack.
                if (isBrTag(mTag)) {
                    continue;
                }
                this.parsedTags.add(mTag);
                stack.add(mTag);
            }
            // after the open tag, read its content and then its end tag
            if (!finished && !failed)
                this.listener.onPrefix(readContent());
            if (!finished && !failed) {
                // readContent stops right before the closing tag that emptied the stack, so this
                // returns exactly that tag.
                String element = readTrailer();
                this.listener.endElement(element);
            }
        }

        // Reached only when the walk ran out of tags without failing; failures were already
        // reported through onError.
        if (finished)
            this.listener.success();
    }

    /**
     * Where readNextElement resumes scanning; no other method moves it.
     */
    public int readOffset;

    public boolean finished;

    /**
     * A one-element array carries the result out of the anonymous callback; returns null when no
     * complete tag exists.
     */
    public final String readTag() {// Header Tag
        final String[] tag = new String[1];
        scanTag(readOffset, chars, new TagScanCallback() {
            @Override
            public void onTag(boolean isTag, int position, String s) {
                if (isTag) {
                    XmlTagParser.this.position = position + s.length();
                    tag[0] = s;
                }
            }
        });
        return tag[0];
    }

    /**
     * Scans from readOffset, skipping end tags, and moves readOffset and position past each tag
     * found. With readOffset just after "<a>" in "<a>x</a><b>", the first scan yields "</a>",
     * which is skipped, and the second yields "<b>".
     */
    public final String readNextElement() {
        stack.clear();

        position = 0;
        final String[] str = new String[1];
        String mStr = null;
        do {
            scanTag(readOffset, chars, new TagScanCallback() {
                @Override
                public void onTag(boolean isTag, int position, String s) {
                    if (isTag) {
                        readOffset = position + s.length();
                        XmlTagParser.this.position = position + s.length();
                        str[0] = s;
                    } else {
                        finished = true;
                    }
                }
            });
            mStr = str[0];
        } while (mStr != null && isEndTag(mStr) && !finished);
        // str[0] may still hold a skipped end tag; nulling it makes the caller see no element.
        if (finished) str[0] = null;

        return str[0];
    }

    public final String readText() {
        final StringBuilder sb = new StringBuilder();
        while (position < chars.length) {
            if (chars[position] != '<') {
                sb.append(chars[position++]);
                continue;
            }
            // This local array shadows the field; it only stops this method, not the walk.
            final boolean[] finished = new boolean[1];
            scanTag(position, chars, new TagScanCallback() {
                @Override
                public void onTag(boolean isTag, int startPosition, String s) {
                    if (isTag) {
                        // Copies text lying before the tag, such as an unclosed "<a " that scanTag
                        // abandoned at a later '<'.
                        while (position < startPosition) {
                            sb.append(chars[position]);
                            position++;
                        }
                        if (isOpenTag(s)) {
                            if (!isBrTag(s))
                                stack.add(s);
                        } else {
                            if (!isBrTag(s)) {
                                // A closing tag with nothing open is unbalanced, so reading stops
                                // with an error.
                                if (stack.isEmpty()) {
                                    failed = true;
                                    listener.onError("parse error");
                                    finished[0] = true;
                                    return;
                                }
                                stack.remove(stack.size() - 1);
                            }
                            // A closing tag ending at the last character is the root's; an empty
                            // stack, or one holding only "", counts as balanced.
                            if (position + s.length() == chars.length) {
                                if (stack.size() == 0 || (stack.size() == 1 && stack.get(0).equals(""))) {
                                    finished[0] = true;
                                    return;
                                } else {
                                    failed = true;
                                    listener.onError("parse error");
                                }
                            }
                        }
                        // Appends the tag itself, so nested markup stays in the returned text.
                        while (position < startPosition + s.length()) {
                            sb.append(chars[position]);
                            position++;
                        }
                    }
                }
            });
            if (finished[0]) return sb.toString();
        }
        // Input ran out before the root closed; an unbalanced stack is reported once, and not
        // again if already failed.
        if (!failed && stack.size() != 0 && (stack.size() != 1 || !stack.get(0).equals(""))) {
            failed = true;
            this.listener.onError("parse error");
        }
        return sb.toString();
    }

    public final String readClosingTag() {
        // "</>" is returned when no tag is left to read.
        if (position >= chars.length) return "</>";
        final String[] tag = new String[1];
        tag[0] = "</>";
        scanTag(position, chars, new TagScanCallback() {
            @Override
            public void onTag(boolean isTag, int tagStartPosition, String s) {
                if (isTag) {
                    position = tagStartPosition + s.length();
                    tag[0] = s;
                }
            }
        });
        return tag[0];
    }

    /**
     * Collects everything after the current opening tag until depth returns to zero. With stack
     * [<a>] and "x<b>y</b>z</a>", <b> pushes, </b> pops back to one, and </a> empties it, giving
     * "x<b>y</b>z".
     */
    public final String readContent() {
        final StringBuilder sb = new StringBuilder();
        while (position < chars.length) {
            if (chars[position] != '<') {
                sb.append(chars[position++]);
                continue;
            }
            final boolean[] finished = new boolean[1];
            scanTag(position, chars, new TagScanCallback() {
                @Override
                public void onTag(boolean isTag, int startPosition, String s) {
                    if (isTag) {
                        while (position < startPosition) {
                            sb.append(chars[position]);
                            position++;
                        }
                        if (isOpenTag(s)) {
                            if (!isBrTag(s))
                                stack.add(s);
                        } else {
                            // A br closing tag pops nothing but still reaches the depth check.
                            if (!isBrTag(s))
                                stack.remove(stack.size() - 1);

                            // Returns before appending or consuming the closing tag, leaving
                            // position on it for readTrailer.
                            if (stack.size() == 0) {
                                finished[0] = true;
                                return;
                            }
                        }
                        while (position < startPosition + s.length()) {
                            sb.append(chars[position]);
                            position++;
                        }
                    }
                }
            });
            if (finished[0]) return sb.toString();
        }
        // End of input with the element still open.
        failed = true;
        this.listener.onError("no end tag");
        return sb.toString();
    }

    /**
     * Matches "<br>", "</br>" and "<br class=\"x\">"; "<br/>" gives the name "br/" and does not
     * match.
     */
    public boolean isBrTag(String s) {
        if ("br".equals(getTagName(s)))
            return true;
        return false;
    }

    /**
     * Returns the next tag of any kind, or null when position is at the end or no tag follows.
     */
    public final String readTrailer() { // find next tag
        final String[] tag = new String[1];
        tag[0] = null;
        if (position < chars.length) {
            scanTag(position, chars, new TagScanCallback() {
                @Override
                public void onTag(boolean isTag, int tagStartPosition, String s) {
                    if (isTag) {
                        position = tagStartPosition + s.length();
                        tag[0] = s;
                    }
                }
            });
        }
        return tag[0];
    }

    /**
     * Each '<' restarts the buffer and the start index; the first '>' after a '<' completes the
     * tag. From 0 in "a<b<c>" it reports "<c>" at 3. With no complete tag it reports false, a null
     * string and the last start seen.
     */
    public void scanTag(int startPosition, char[] chars, TagScanCallback callback) {
        StringBuilder sb = new StringBuilder();
        int start = startPosition;
        for (int i = startPosition; i < chars.length; i++) {
            // i only counts iterations; startPosition itself serves as the cursor.
            if (chars[startPosition] == '<') {
                //start next tag
                sb.delete(0, sb.length());
                start = startPosition;
                sb.append(chars[startPosition]);
            } else if (!(chars[startPosition] == '>' && sb.toString().contains("<"))) {
                sb.append(chars[startPosition]);
            } else {
                callback.onTag(true, start, sb.append(chars[startPosition]).toString());
                return;
            }
            startPosition++;
        }
        callback.onTag(false, start, null);
    }

    public boolean isOpenTag(String s) {
        if (!isTag(s)) return false;
        return !isEndTag(s);
    }

    public boolean isEndTag(String s) {
        if (!isTag(s)) return false;
        if (s.startsWith("</")) return true;
        return false;
    }

    /**
     * "<a>" and "<>" pass; "a<b>" and "<a<b>" fail. The argument must be non-null.
     */
    public final boolean isTag(String s) {
        return s.startsWith("<") && s.endsWith(">") && !s.substring(1, s.length() - 1).contains("<")
                && !s.substring(1, s.length() - 1).contains(">");
    }

    /**
     * "<font color=\"red\">" gives "font", "</font>" gives "font", and a non-tag gives null.
     */
    public String getTagName(String s) {
        if (s == null) return null;
        String tag = s.trim();
        if (isTag(tag)) {
            int index = tag.indexOf(" ");
            if (isOpenTag(tag)) {
                if (index > 0) {
                    return tag.substring(1, index);
                } else {
                    return tag.substring(1, tag.length() - 1);
                }
            } else {
                if (index > 0) {
                    return tag.substring(2, index);
                } else {
                    return tag.substring(2, tag.length() - 1);
                }
            }
        }
        return null;
    }

    /**
     * Expects the full tag text ending in '>'; a tag with no space, such as "<br>", yields an
     * empty list.
     */
    public final List<Attribute> parseAttributes(char[] tag) {
        List<Attribute> result = new ArrayList<>();
        int charPosition = 0;
        // Skips the tag name, which ends at the first space.
        while (charPosition < tag.length && tag[charPosition] != ' ') {
            charPosition++;
        }
        while (charPosition < tag.length && tag[charPosition] == ' ') {
            charPosition++;
        }
        // Stops one short of the end so the closing '>' is never read as an attribute. <font
        // color="red" size="3"> gives color=red and size=3. The inner scans stop at '=', '"'
        // and ' ' or at the closing '>', so each attribute must be written as name="value", or a
        // parse error is reported.
        while (charPosition < tag.length - 1/* tag's end don't store attribute */) {
            Attribute attribute = new Attribute();
            StringBuilder nameBuilder = new StringBuilder();
            while (charPosition < tag.length - 1 && tag[charPosition] != '=') {
                nameBuilder.append(tag[charPosition]);
                charPosition++;
            }
            while (charPosition < tag.length - 1 && tag[charPosition] != '"') {
                charPosition++;
            }
            charPosition++;     // skip opening '"'
            StringBuilder valueBuilder = new StringBuilder();
            while (charPosition < tag.length - 1 && tag[charPosition] != '"') {
                valueBuilder.append(tag[charPosition]);
                charPosition++;
            }
            // The value ran into the closing '>' without a closing quote.
            if (charPosition >= tag.length - 1) {
                failed = true;
                listener.onError("parse error");
                break;
            }
            charPosition++;     // skip closing '"'
            attribute.setName(nameBuilder.toString().trim());
            attribute.setValue(valueBuilder.toString().trim());
            result.add(attribute);
            while (tag[charPosition] == ' ') {
                charPosition++;     // skip blank
            }
        }
        return result;
    }

    /**
     * Takes the comma-separated numbers between the first '(' and the last ')': "rgb(255, 0, 10)"
     * gives "#FF000A".
     */
    public String toHexColor(String colorName) {
        int start = colorName.indexOf("(");
        int end = colorName.lastIndexOf(")");
        String[] colors = colorName.substring(start + 1, end).trim().split(",");
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        for (int i = 0; i < colors.length; i++) {
            int color = Integer.parseInt(colors[i].trim());
            sb.append(toHex(color));
        }
        return sb.toString();
    }

    /**
     * Builds digits least significant first and then reverses them: 10 gives "A", padded to "0A".
     */
    public static String toHex(int value) {
        StringBuilder sb = new StringBuilder(8);

        char[] digit = new char[]{'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        do {
            sb.append(digit[value % 16]);
            value = value / 16;
        } while (value != 0);

        // The padding goes on before the reversal, so it ends up as a leading zero.
        if (sb.length() < 2) sb.append('0');

        return sb.reverse().toString();
    }

    /**
     * Name and value pair used both for tag attributes and for style declarations.
     */
    public static class Attribute {
        public String name;
        public String value;

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * buildOpenTag("font", [color=red]) gives "<font color=\"red\">"; a null or empty list gives
     * "<font>".
     */
    public String buildOpenTag(String test, List<Attribute> attrs) {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(test);
        if (attrs != null && attrs.size() > 0) {
            for (int i = 0; i < attrs.size(); i++) {
                Attribute attribute = attrs.get(i);
                sb.append(" ");
                sb.append(attribute.getName());
                sb.append("=");
                sb.append("\"");
                sb.append(attribute.getValue());
                sb.append("\"");
            }
        }
        sb.append(">");
        return sb.toString();
    }

    /**
     * Splits on ';' and then on the first ':'. A piece without ':' is rejoined to the previous
     * value, so "background: url(a;b)" keeps "url(a;b)"; such pieces before any pair are dropped.
     */
    public List<Attribute> parseStyle(String style) {
        ArrayList<Attribute> styles = new ArrayList<>();
        if (style != null && style.length() > 0) {
            String[] styleArray = style.trim().split(";");
            for (int i = 0; i < styleArray.length; i++) {
                String pair = styleArray[i].trim();
                String[] attrs = pair.split(":", 2);
                Attribute styleAttribute = new Attribute();
                if (attrs.length == 2) {
                    styleAttribute.setName(attrs[0].trim());
                    styleAttribute.setValue(attrs[1].trim());
                    styles.add(styleAttribute);
                } else if (attrs.length == 1 && !styles.isEmpty()) {
                    Attribute lastAttribute = styles.get(styles.size() - 1);
                    lastAttribute.setValue(lastAttribute.getValue() + ";" + attrs[0]);
                    styles.set(styles.size() - 1, lastAttribute);
                }
            }
        }
        return styles;
    }

    public void setListener(ParserListener listener) {
        this.listener = listener;
    }

    public void setXmlString(String xmlString) {
        this.xmlString = xmlString;
    }

    /**
     * buildCloseTag("font") gives "</font>".
     */
    public String buildCloseTag(String test) {
        return "</" + test + ">";
    }

    public interface TagScanCallback {
        /**
         * When isTag is false, no complete tag was found and s is null.
         */
        void onTag(boolean isTag, int position, String s);
    }

    /**
     * Events come in this order: onHeader, onText and onSuffix once, then onOpenTag, onPrefix and
     * endElement for each element, then success. onError can arrive at any step.
     */
    public interface ParserListener {
        void onOpenTag(String tag, List<Attribute> attrs);

        void onError(String msg);

        void endElement(String element);

        void onText(String text);

        void success();

        void onHeader(String header);

        void onSuffix(String suffix);

        void onPrefix(String prefix);
    }
}
