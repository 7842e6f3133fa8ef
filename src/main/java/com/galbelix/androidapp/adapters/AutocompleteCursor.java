/*
 * Turns autocomplete results or history entries into the rows of an in-memory cursor, so that a
 * CursorAdapter can show them. The column names and each column's place in a row both come from
 * the declaration order of AutocompleteColumn, which keeps the header and the row arrays aligned.
 */
package com.galbelix.androidapp.adapters;

import android.database.MatrixCursor;

import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.SearchedItem;

import java.util.List;

public class AutocompleteCursor extends MatrixCursor
{
	public enum AutocompleteColumn
	{
		/**
		 * CursorAdapter needs a column named "_id", which is the reason this one exists.
		 */
		ID(ID_COLUMN),
		CODE(CODE_COLUMN),
		CONTENT_TYPE(CONTENT_TYPE_COLUMN),
		TITLE(TITLE_COLUMN),
		POSTER(POSTER_URL_COLUMN);

		public String columnName;

		AutocompleteColumn(String columnName)
		{
			this.columnName = columnName;
		}


		/**
		 * Lists the names in declaration order, the same order getColumnIndex uses, so ID is
		 * column 0 and POSTER is column 4.
		 */
		public static String[] getColumnsNames()
		{
			String[] tableColumnName = new String[values().length];
			for (int i = 0; i < values().length; i++)
			{
				tableColumnName[i] = values()[i].getColumnName();
			}
			return tableColumnName;
		}

		/**
		 * Uses the ordinal, so reordering the constants moves the columns in both the header and
		 * the rows.
		 */
		public int getColumnIndex()
		{
			return this.ordinal();
		}

		public String getColumnName()
		{
			return columnName;
		}
	}

	public static final String ID_COLUMN = "_id";
	public static final String CODE_COLUMN = "code";
	public static final String CONTENT_TYPE_COLUMN = "content_type";
	public static final String TITLE_COLUMN = "title";
	public static final String POSTER_URL_COLUMN = "img_url";
	/**
	 * Static, so _id values keep rising across every cursor created, not from zero for each one.
	 */
	public static int id = 0;

	public AutocompleteCursor()
	{
		super(AutocompleteColumn.getColumnsNames());
	}

	public Object[] makeRow(Searchable item)
	{
		// Sized to the number of columns, one cell for each AutocompleteColumn.
		Object[] row = new Object[AutocompleteColumn.values().length];

		row[AutocompleteColumn.ID.getColumnIndex()] = id++;
		row[AutocompleteColumn.CODE.getColumnIndex()] = item.getBeanCode();
		row[AutocompleteColumn.CONTENT_TYPE.getColumnIndex()] = item.getModelType();
		row[AutocompleteColumn.TITLE.getColumnIndex()] = item.getTitle();
		row[AutocompleteColumn.POSTER.getColumnIndex()] = item.getPoster();

		return row;
	}

	public void setDataAutocomplete(List<AutoCompleteItem> data)
	{
		for (int i = 0; i < data.size(); ++i)
		{
			this.addRow(makeRow(data.get(i)));
		}
	}

	public void setDataHistoric(List<SearchedItem> data)
	{
		for (int i = 0; i < data.size(); ++i)
		{
			this.addRow(makeRow(data.get(i)));
		}
	}
}
