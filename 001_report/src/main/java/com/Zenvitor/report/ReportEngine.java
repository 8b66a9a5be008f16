/*
 * Saves report cell data, sent as a URL-encoded XML string, through one shared ReportSvrDb
 * instance. The XML comes either from an HTTP request body or as a direct argument. The request
 * overloads read and decode the body with getXmlData, save it, then write the integer result code
 * as the response text. The driver and URL overloads open a connection with getConnection, which
 * registers each driver class once, and close it after the save. All state is static, so the last
 * error message, the driver cache and the charset are shared by every caller.
 */
package com.Zenvitor.report;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ReportEngine
{
    /**
     * Each call overwrites this with its outcome, and GetLastError returns it, so it reflects
     * whichever call set it last.
     */
    private static String g_strLastError="";	    // The last error message
    /**
     * One instance serves every overload; its own last error is copied into g_strLastError after
     * each save.
     */
    private static ReportSvrDb g_report=new ReportSvrDb();
    /**
     * Maps a driver class name to the Driver instance registered for it, so getConnection loads
     * each class only once.
     */
    private static Hashtable drivers=new Hashtable(); // List of the JDBC driver	
    /**
     * Charset of the request body: its raw bytes and its URL escapes are decoded with it.
     */
    private static String g_strXmlCoding="UTF-8";


   /**
     * Save data
     */
    public static int SaveCellData(Connection conn, HttpServletRequest request, HttpServletResponse response){
        //从HttpServletRequest 中得到XMLDATA
        int nResult=0;
        String strXmlData=getXmlData(request);
        nResult=g_report.SaveCellData(conn, strXmlData);
        // Copied right after the save; a failure while writing the response below replaces it.
        g_strLastError=g_report.GetLastError();
        response.setContentType("text/html");
        try
        {
            PrintWriter out = response.getWriter();
            // The client receives only the result code as text, for example "0" when the save
            // returns 0.
            out.print(nResult);
            out.flush();
            out.close();
        }catch (IOException e){
            g_strLastError=e.getMessage();
            e.printStackTrace();
        }
        return nResult;   
    }

   /**
     * Save data
     */
    public static int SaveCellData(String strDriverClassName, String strUrl,String strUser, String strPassword, HttpServletRequest request, HttpServletResponse response){
		int nResult=0;
		//从HttpServletRequest 中得到XMLDATA
		String strXmlData=getXmlData(request);
		//连接数据源
        Connection conn=getConnection(strDriverClassName, strUrl, strUser, strPassword);
		// Without a connection the save is skipped, but the connect-failure code is still written
		// to the response.
		if (conn==null)
		{
			// getConnection has already set the message.
			nResult=g_report.REPORT_ERROR_FAIL_CONNECT_DATABASE;
		}else{
			// Goes through the Connection overload, which saves and copies the engine's error; the
			// connection is closed only after that returns.
			nResult=SaveCellData(conn, strXmlData);
			g_strLastError=g_report.GetLastError();
			closeConnection(conn);
		}
        response.setContentType("text/html");
        try{
            PrintWriter out = response.getWriter();
            out.print(nResult);
            out.flush();
            out.close();
        }catch (IOException e){
            e.printStackTrace();
            g_strLastError=e.getMessage();
        }
        return nResult;   
    }


  /**
     * Save data
     */
    public static int SaveCellData(Connection conn, String strXmlData){
	int nResult=0;
		nResult=g_report.SaveCellData(conn, strXmlData);
		g_strLastError=g_report.GetLastError();
        return nResult;   
    }


   /**
     * Save data
     */
    public static int SaveCellData(String strDriverClassName, String strUrl,String strUser, String strPassword, String strXmlData){
	int nResult=0;
	//连接数据源
        Connection conn=getConnection(strDriverClassName, strUrl, strUser, strPassword);
        if (conn==null)
        {
            // Returns at once: there is no connection to close, and g_strLastError keeps the
            // message set by getConnection.
            nResult=g_report.REPORT_ERROR_FAIL_CONNECT_DATABASE;
			return nResult;
        }
			
        
		nResult=g_report.SaveCellData(conn, strXmlData);
		g_strLastError=g_report.GetLastError();
		closeConnection(conn);
        return nResult;   
    }

    //Get the last error message

	public static String GetLastError(){
		return g_strLastError;
	}
   /**
     * set xml decode coding  
     */
    public static void  setXmlCoding(String strCoding ){
	  // Static, so this changes the charset for every later getXmlData call; a name the JVM
	  // doesn't support makes getXmlData set the error and return null.
	  g_strXmlCoding=strCoding;
	}
	
    private static Connection getConnection(String strDriverClassName, String strUrl,String strUser, String strPassword){
		boolean bDriverLoad = false;
		// A cached name skips loading and registering the driver class again.
		if (drivers.get(strDriverClassName) != null)
		{
			bDriverLoad = true;
		}
		
        if (!bDriverLoad){
            try
            {
			Driver driver;
			// Reflectively calls the no-argument constructor; a missing class, a failed
			// construction or a class that isn't a Driver all land in the catch and yield null.
			driver = (Driver) Class.forName(strDriverClassName).newInstance();
                        DriverManager.registerDriver(driver);
                        drivers.put(strDriverClassName, driver);
            }catch (Exception e){
                    g_strLastError="注册JDBC驱动程序失败: "+strDriverClassName+", 错误: "+e.getMessage();
                    return null;
            }
        }

		Connection con = null;
		try
		{
			// With no user, the URL alone must carry any credentials, and strPassword is ignored.
			if (strUser == null)
			{
					con = DriverManager.getConnection(strUrl);
			} 
			else
			{
					con = DriverManager.getConnection(strUrl, strUser, strPassword);
			}
			return con;
                } catch (SQLException e) 
                {
                        g_strLastError="获取数据库连接失败:"+e.getMessage();
                        return null;
                }
    }

	// The driver and URL overloads open the connection themselves, so they close it after the save.
	private static void closeConnection(Connection conn){
		try
		{
			conn.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	 private static String getXmlData( HttpServletRequest request){
		ServletInputStream inputStream = null;
         try{
             inputStream=request.getInputStream();
         }catch(Exception e){
             g_strLastError=e.getMessage();
             return null;
         }
         
         int result=0;
         // readLine stops at a newline or when 8 KiB are filled, so a longer line arrives in
         // several chunks that are simply concatenated.
         byte[] buf = new byte[8 * 1024];
         StringBuffer sbuf = new StringBuffer();
         String line=null;
         while (true) {
             try
             {
                 result = inputStream.readLine(buf, 0, buf.length);
                 // -1 marks the end of the stream; only then is the whole collected body decoded.
                 if (result == -1){
                    // the collected body is URL-encoded
                    String strXmlData=sbuf.toString();
                    try{
                      // Escapes are decoded with g_strXmlCoding (UTF-8 unless setXmlCoding changed it);
                      // "%3C" becomes "<" and "+" becomes a space.
                      strXmlData=URLDecoder.decode(strXmlData, g_strXmlCoding);
                    }catch (UnsupportedEncodingException e){
                      g_strLastError=e.getMessage();
                      return null;
                    }
                    return strXmlData;
                 }
                 // Converts only this chunk; readLine keeps the newline in buf, so line breaks
                 // survive into sbuf.
                 line = new String(buf, 0, result,g_strXmlCoding);
              } catch (UnsupportedEncodingException e){  
                   g_strLastError=e.getMessage();
                   return null;
              } catch (IOException e) { 
                 g_strLastError=e.getMessage();
                 return null;
            }
                  sbuf.append(line);
         }
    }
}
