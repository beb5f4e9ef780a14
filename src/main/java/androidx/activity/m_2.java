package androidx.activity;

import androidx.lifecycle.v2_2;

/**
 * Plain holder with two mutable fields and no logic.
 */
public final class m_2 {
    public Object a;
    public v2_2 b;
}
