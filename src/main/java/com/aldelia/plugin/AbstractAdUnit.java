/*
 * Base for ad units: it holds the given context, and configure does nothing unless a subclass
 * overrides it.
 */
package com.aldelia.plugin;

import android.content.Context;

public abstract class AbstractAdUnit
{
    protected Context _context;

    public AbstractAdUnit(Context context) {
        _context = context;
    }

    public void configure(JSON o) {
    }
}
