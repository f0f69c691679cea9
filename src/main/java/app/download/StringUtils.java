/*
 * String helpers: trimming zeros after a decimal point, and null-tolerant checks for blank and
 * all-digit text.
 */
package app.download;

public class StringUtils {

    // 去掉小数末尾多余的 0（以及末尾的小数点）
    public static String trimTrailingZeros(String input) {
        if (input == null) {
            return "";
        }
        String target = input;
        if (target.contains(".")) {
            // Working on the reversed string, zeros are dropped until a non-zero digit or the dot,
            // and the dot is dropped only if every digit after it was zero: "12.500" reverses to
            // "005.21", gives "5.21", then "12.5"; "3.00" gives "3"; "100" is unchanged.
            target = new StringBuilder(target).reverse().toString();
            StringBuilder sb = new StringBuilder();
            boolean isStart = false;
            for (int i = 0; i < target.length(); i++) {
                if (isStart) {
                    sb.append(target.charAt(i));
                    continue;
                }
                if (target.charAt(i) == '.') {
                    isStart = true;
                    continue;
                }
                if (target.charAt(i) != '0') {
                    sb.append(target.charAt(i));
                    isStart = true;
                }
            }
            target = sb.reverse().toString();
        }
        return target;
    }

    public static boolean isNumeric(String str) {
        if (isBlank(str)) {
            return false;
        }
        // Only ASCII 0-9 count after trimming: " 42 " passes, "-1" and "1.5" fail.
        for (char c : str.trim().toCharArray()) {
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlank(String str) {
        if (str == null || str.trim().equals("")) {
            return true;
        }
        return false;
    }
}
