/*
 * Wraps one fixed database file in a class-wide singleton of the AnyLogic DataSource, created
 * during class loading. Each static method is a one-line pass-through: it calls the matching
 * underscore-prefixed method of the singleton with the same arguments and returns its value. Every
 * user of this class works on the same object, while the sibling SimData classes each hold their
 * own.
 */
package belvevo;

import com.xj.anylogic.DataSource;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;

public class SimData6 extends DataSource {
  public SimData6() {
    // The database path and driver are literals, so this class is tied to a single file location
    // on the local disk.
    super(true, "C:\\Documents and Settings\\analyst\\Desktop\\ABDE\\SimData6.mdb","Microsoft Access Driver (*.mdb)", null,"",  "" );
  }
  /**
   * Assigned once at class load. The static accessors read only this field, so an instance built
   * any other way is never used by them.
   */
  public static SimData6 dataSource = new SimData6();

  public static Connection getConnection() {return dataSource._getConnection();}
  public static Statement  getStatement(){  return dataSource._getStatement(); }
  public static boolean connect() {return dataSource._connect();}
  public static boolean disconnect() {return dataSource._disconnect();}
  public static String getValue(String sql) {return dataSource._getValue(sql);}
  public static Hashtable getRow(String sql) {return dataSource._getRow(sql);}
  public static Object getMatrix(String rows, String cols) {return dataSource._getMatrix(rows,cols);}
  public static ResultSet getTableResultSet(
          String name,  String fields, String criteria, String sort) {
    return dataSource._getTableResultSet(name, fields, criteria, sort);}
  public static ResultSet getQueryResultSet(
          String name, String fields, String criteria, String sort) {
    return dataSource._getQueryResultSet(name, fields, criteria, sort);}
  public static ResultSet getResultSet(String sql) {return dataSource._getResultSet(sql);}
  public static boolean modify(String sql) { return dataSource._modify(sql);}
  public static Integer getFieldType(String table, String col)
  {return dataSource._getFieldType(table, col);}
}
