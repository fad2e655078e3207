/*
 * Mirrors SimData member for member, with its own static instance pointing at a second database
 * file, so the two sources can be connected and queried independently.
 */
package belvevo;

import java.sql.Connection;

public class SimData2 extends com.xj.anylogic.DataSource {
	public SimData2() {
		super(true,
			  "C:\\Documents and Settings\\user\\Desktop\\ABDE\\SimData2.mdb",
			  "Microsoft Access Driver (*.mdb)",
			  null,
			  "",
			  "");
	}

	/**
	 * Created at class load like SimData's instance; every static method below forwards to this
	 * object rather than to SimData.
	 */
	public static SimData2 dataSource = new SimData2();

	public static Connection getConnection() {
		return dataSource._getConnection();
	}

	public static java.sql.Statement getStatement() {
		return dataSource._getStatement();
	}

	public static boolean connect() {
		return dataSource._connect();
	}

	public static boolean disconnect() {
		return dataSource._disconnect();
	}

	public static String getValue(String keyValue) {
		return dataSource._getValue(keyValue);
	}

	public static java.util.Hashtable getRow(String row) {
		return dataSource._getRow(row);
	}

	public static Object getMatrix(String row, String column) {
		return dataSource._getMatrix(row, column);
	}

	public static java.sql.ResultSet getTableResultSet(String table, String columns, String where, String order) {
		return dataSource._getTableResultSet(table, columns, where, order);
	}

	public static java.sql.ResultSet getQueryResultSet(String query, String options, String where, String order) {
		return dataSource._getQueryResultSet(query, options, where, order);
	}

	public static java.sql.ResultSet getResultSet(String sql) {
		return dataSource._getResultSet(sql);
	}

	public static boolean modify(String sql) {
		return dataSource._modify(sql);
	}

	public static Integer getFieldType(String table, String field) {
		return dataSource._getFieldType(table, field);
	}
}
