/*
 * Wraps the chars array as a CharSequence; length spans the whole array and subSequence copies the
 * range into a new String.
 */
package app.json;

public final class CharArraySequence implements CharSequence {
    public char[] chars;

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return new String(this.chars, start, end - start);
    }
}
