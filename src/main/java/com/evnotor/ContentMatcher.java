/*
 * Stores and reads back a single long as decimal text in a "<name>.txt" file under the external
 * storage download folder, and copies an InputStream into a file under external storage. The
 * instance helpers build paths by plain concatenation of the storage root, dirString, a separator
 * and fileName, so dirString must begin with a separator; for example "/cache" and "a.txt" give
 * root/cache/a.txt. saveStreamToFile calls createDirectory and then createFile before copying.
 */
package com.evnotor;

import android.os.Environment;
import android.text.TextUtils;

import com.mitaVia.AppConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContentMatcher {

	public static void saveLongToFile(String name,long value) {
		LogUtil.logError("downloadwrite", value+"");
		File cacheFile = null;
		// 保存数值的文本文件
		cacheFile = new File(Environment.getExternalStorageDirectory(), AppConstants.downloadFolderPath + name + ".txt");
		// Replaces any earlier content; errors such as a missing folder are only printed.
		try {
			FileWriter fw = new FileWriter(cacheFile);
			fw.write(value + "");
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static long readLongFromFile(String name){
		long value = 0;
		File cacheFile = null;
		// 保存数值的文本文件
		cacheFile = new File(Environment.getExternalStorageDirectory(), AppConstants.downloadFolderPath + name + ".txt");
		// Only the first line is read. Because every exception is caught, the result stays 0 when
		// the file is missing or the line is empty or not a number.
		try {
			FileReader reader = new FileReader(cacheFile);
			BufferedReader br = new BufferedReader(reader);
			String str = br.readLine();
			reader.close();
			br.close();
			if (TextUtils.isEmpty(str)) {
				LogUtil.logError("downloadwrite", str);
			}else{
				LogUtil.logError("downloadwrite", str);
				value = Long.parseLong(str);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
		
	}
	
	
	public boolean fileExists(String fileName,String dirString){
		LogUtil.logError("ccccccccc", Environment.getExternalStorageDirectory()+dirString+File.separator+fileName);
		return new File(Environment.getExternalStorageDirectory()+dirString+File.separator+fileName).exists();
	}
	public File createFile(String fileName,String dirString) throws IOException{
		 File file = new File(Environment.getExternalStorageDirectory()+dirString+File.separator+fileName);
		 // createNewFile returns false and keeps an existing file; the FileOutputStream in
		 // saveStreamToFile then truncates it.
		 file.createNewFile();
		 return file;
	}
	public File createDirectory(String dirString) throws IOException{
		 File file = new File(Environment.getExternalStorageDirectory()+dirString);
		 // mkdir creates only the last folder level, so its parent must already exist; the result
		 // is ignored, and an existing folder is fine.
		 file.mkdir();
		 return file;
	 }
	public File saveStreamToFile(String fileName,String dir,InputStream inputStream){
		   File resultFile = null;
		   OutputStream outputStream = null;
		   try {
			   createDirectory(dir);
			   resultFile = createFile(fileName,dir);
			   outputStream = new FileOutputStream (resultFile);
			   // Copies in 8 KB chunks until read returns -1; the input stream is left open for
			   // the caller to close.
			   byte [] buffer = new byte[8192];
			   int len = 0;
			   while((len=inputStream.read(buffer)) != -1){
				   outputStream.write(buffer, 0, len);
			   }
			   outputStream.flush();
			   LogUtil.logError("rrrrrrrrr", fileName+"语音文件保存成功!");
		   } catch (Exception e){
			   System.out.println("写数据异常："+e);
			   if (resultFile != null) {
				   resultFile.delete();
			   }
			   resultFile = null;
		   } finally {
			   try {
				   outputStream.close();
			   } catch (Exception e){
				   System.out.println(e);
			   }
		   }
		    // Returns null when the copy fails, after deleting the partly written file. Returns
		    // null if createFile threw.
		    return resultFile;
	}
	
}
