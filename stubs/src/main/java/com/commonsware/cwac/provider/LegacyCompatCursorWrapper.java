/*
 * Stand-in for CWAC-Provider's LegacyCompatCursorWrapper (com.commonsware.cwac:provider), which no registry
 * reachable here serves. Wraps a provider's cursor and adds the _data and mime_type columns, empty, when the cursor
 * lacks them, for client apps that ask for those columns of a content:// file.
 */
package com.commonsware.cwac.provider;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Appends the _data and mime_type columns after the wrapped cursor's own columns when it lacks
 * them, and looks names up in that longer list; any index at or past the wrapped count is an added
 * column, which always reads as null.
 */
public class LegacyCompatCursorWrapper extends CursorWrapper {
    private final String[] columns;
    private final int wrappedCount;

    public LegacyCompatCursorWrapper(Cursor cursor) {
        super(cursor);
        List<String> names = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        wrappedCount = names.size();
        for (String extra : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE}) {
            if (!names.contains(extra)) {
                names.add(extra);
            }
        }
        columns = names.toArray(new String[0]);
    }

    private boolean added(int columnIndex) {
        return columnIndex >= wrappedCount;
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String[] getColumnNames() {
        return columns.clone();
    }

    @Override
    public int getColumnIndex(String columnName) {
        return Arrays.asList(columns).indexOf(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        int index = getColumnIndex(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + columnName + "' does not exist");
        }
        return index;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }

    @Override
    public int getType(int columnIndex) {
        return added(columnIndex) ? Cursor.FIELD_TYPE_NULL : super.getType(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        return added(columnIndex) || super.isNull(columnIndex);
    }

    @Override
    public String getString(int columnIndex) {
        return added(columnIndex) ? null : super.getString(columnIndex);
    }
}
