/*
 * Downloads a URL into a file under external storage, resuming at a byte offset. Results go to the
 * caller's Handler as message codes, and toasts are posted to the main looper. After opening the
 * connection it checks storage, free space and whether the file is already complete. It then
 * streams 10 KB chunks into a RandomAccessFile, reporting progress after each one.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.os.SystemClock;

import com.evnotor.ToastUtil;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

/**
 * 
 * 支持断点续传的文件下载器，下载进度通过Handler返回
 * 
 */
public class FileDownloader {

	/**
	 * 下载远程文件到SD卡，结果通过Handler发送：1 进度，2 完成，3 SD卡不存在，
	 * 4 空间不足，5 文件已下载过，6 下载异常
	 * 
	 * @param path
	 *            文件的Url
	 * @param filePath
	 *            相对于SD卡根目录的保存路径
	 * @param begin
	 *            开始写入的位置
	 * @param end
	 *            未使用
	 */
	public static void download(Context context, final String path,
			final String filePath,final Handler handler,
			double begin, double end) {
		try {
			URL url = new URL(path);
			// The connection opens before the storage checks, so the network is contacted even
			// when the download is refused.
			URLConnection conn=url.openConnection();
			int length=conn.getContentLength();
			
			InputStream input=conn.getInputStream();
			//判断SD卡上是否有足够的空间
			String storageState = Environment.getExternalStorageState(); // 获取存储卡的装置状态
			if (storageState.equals(Environment.MEDIA_MOUNTED)) { // 获取外储SDCard
				int storage = getSdCardFreeSpace();
				// Free space is in whole megabytes, so anything under 10 MB is refused with
				// message 4.
				if (10 > storage) {
					handler.sendEmptyMessage(4);// 没有足够空间
					// 提示用户说没有内存空间了
					showOnMainThread(context, "SD卡内存不足");
					return;
				}
			} else {
				handler.sendEmptyMessage(3);
				showOnMainThread(context, "SD卡不存在！");
				return;
			}
			
			File file = new File(Environment.getExternalStorageDirectory()+"/"+filePath);
			// A file counts as complete only when it exists and the resume offset has reached the
			// reported content length.
			if(true==file.exists()&&begin>=length){
				handler.sendEmptyMessage(5);
				showOnMainThread(context, "该文件已经下载过");
				return;
			}
			RandomAccessFile raf=new RandomAccessFile(file, "rwd");
			// The file is sized to the full length up front. Seeking the file and skipping the
			// stream by the same offset keeps each byte at its place in the file.
			raf.setLength(length);
			raf.seek((long)begin);//从哪里开始存储
			input.skip((long)begin);//跳过已下载的部分
			byte[] b = new byte[1024*10];
			int len=0;
			while((len=input.read(b))!=-1)
			{
				raf.write(b, 0, len);
				// Each chunk waits half a second, which slows the whole download.
				SystemClock.sleep(500);
				//把本次读取的长度和总长度返回
				Message msg = handler.obtainMessage();
				msg.what = 1;
				// arg1 is this chunk's byte count, not a running total, so the receiver must add
				// them up to show progress.
				msg.arg1 = len;
				msg.arg2 = length;
				handler.sendMessage(msg);
			}	
			//下载完成
			handler.sendEmptyMessage(2);
			raf.close();
			input.close();
		} catch (Exception e) {
			//下载异常
			handler.sendEmptyMessage(6);
			return;
		}

	}

	/** Shows the toast on the main thread, so the download thread returns at once. */
	private static void showOnMainThread(final Context context, final String text) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ToastUtil.show(context, text);
			}
		});
	}

	/**
	 * 获得sdcard剩余内存(MB)
	 * 
	 * @return
	 */
	public static int getSdCardFreeSpace() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// Multiplying as a double avoids int overflow: 2,000,000 blocks of 4096 bytes is
		// 8,192,000,000 bytes, which becomes 7812 MB after the cast.
		double sdFreeSize = stat.getAvailableBlocks()
				* (double) stat.getBlockSize() / (1024 * 1024);
		return (int) sdFreeSize;
	}
}
