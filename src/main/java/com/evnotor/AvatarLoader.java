/*
 * Builds avatar images for image views: showAvatar either loads a remote image through Universal
 * Image Loader or draws a letter avatar with createLetterBitmap. The letter avatar's circle color
 * is an index into CommonApplication's colorList, remembered per name in its nameMap.
 * createImageView makes a wrap-content view that Picasso fills asynchronously. The two saveBitmap
 * overloads write a bitmap as PNG to external storage when isSdCardMounted allows it, and both
 * recycle the bitmap afterwards, so callers must not draw it again. The Handler overload also
 * reports progress through message codes.
 */
package com.evnotor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitaVia.CommonApplication;
import com.cybemex.test.app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;
import com.widget.Widget_CornerImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class AvatarLoader {

	/**
	 * 获取图片
	 * @param context
	 * @param path 图片地址，为空时按名称生成文字头像
	 * @param imageView
	 * @param number 用于生成文字头像的名称
	 * @return 有图片地址时为 -1；否则返回名称的颜色下标
	 */
	public static int showAvatar(Context context, String path, Widget_CornerImage imageView, String number) {
		// -1 stays the result whenever a path is given, because no color index is chosen in that
		// branch.
		int resColor = -1;
		if (!StringUtil.isEmpty(path)) {
			// One drawable covers loading, an empty URI and failure, and memory plus disk caching
			// let repeated paths be served from cache.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.image_loading_err)
					.showImageForEmptyUri(R.drawable.image_loading_err)
					.showImageOnFail(R.drawable.image_loading_err)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.build();

			ImageLoader.getInstance().displayImage(path, imageView, options);
		} else {
			// Cancels any pending load bound to this view, so an earlier image request for a
			// reused view cannot replace the letter avatar drawn below.
			ImageLoader.getInstance().cancelDisplayTask(imageView);
			// nameMap keeps the first color index chosen for each name, so the same name gets the
			// same color on later calls for as long as the application instance holds the map.
			if (CommonApplication.getInstance().nameMap.get(number) == null) {
				// 生成随机数
				int randomColorInt = (int) (Math.random() * CommonApplication.getInstance().colorList.length);
				imageView.setImageBitmap(createLetterBitmap(number, context, CommonApplication.getInstance().colorList[randomColorInt]));
				// Stored after drawing so the next call for this name takes the else branch.
				CommonApplication.getInstance().nameMap.put(number, randomColorInt);
				resColor = randomColorInt;
			} else {
				// The stored index is returned, as on the first call for this name.
				resColor = CommonApplication.getInstance().nameMap.get(number);
				imageView.setImageBitmap(createLetterBitmap(number, context,
						CommonApplication.getInstance().colorList[CommonApplication.getInstance().nameMap.get(number)]));
			}
		}
		return resColor;
	}

	/**
	 * 根据字母和颜色创建Bitmap
	 *
	 * @param letter 文字
	 * @param context
	 * @param color 颜色
	 * @return
	 */
	public static Bitmap createLetterBitmap(String letter, Context context, int color) {
		// Bitmap 宽高取自尺寸资源
		int widthAndHeight = (int) context.getResources().getDimension(R.dimen.x120);
		// 生成Bitmap
		Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
		// 创建Canvas
		Canvas canvas = new Canvas(bitmap);
		// 创建画笔
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// 使画笔的属性变为ANTI_ALIAS_FLAG，防止出现毛刺效果，故而要设置抗锯齿属性。
		paint.setAntiAlias(true);
		// 先画一个白色背景圆形
		paint.setColor(Color.WHITE);
		// Center and radius are both half the side, so this white disc touches all four edges of
		// the square bitmap.
		canvas.drawCircle(widthAndHeight / 2, widthAndHeight / 2, widthAndHeight / 2, paint);
		// 画一个有颜色的圆心
		int randomColorInt;
		if (color < -1) {
			// 生成随机数
			Random random = new Random();
			randomColorInt = random.nextInt(11);
			// 使用传入的颜色
			paint.setColor(color);
		} else {
			// 使用传入的颜色
			paint.setColor(color);
		}
		// The colored disc is x116 wide inside the x120 square, leaving a white ring (x120 - x116)
		// / 2 pixels wide around it.
		int circleSize = (int) context.getResources().getDimension(R.dimen.x116);
		canvas.drawCircle(widthAndHeight / 2, widthAndHeight / 2, circleSize / 2, paint);
		// 画首字母
		paint.setStrokeWidth(3);
		paint.setTextSize((int) context.getResources().getDimension(R.dimen.y34));
		// Only the last two characters are drawn: "Alice" becomes "ce", while names of one or two
		// characters are drawn whole.
		if (letter.length() > 2) {
			letter = letter.substring(letter.length() - 2, letter.length());
		}

		paint.setColor(Color.WHITE);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Centers the text vertically: ascent is negative, so (descent - ascent) is the full text
		// height. With side 120, ascent -28 and descent 7 the baseline is 60 + 17.5 - 7 = 70.5.
		float baseline = widthAndHeight / 2 + (fm.descent - fm.ascent) / 2 - fm.descent;
		// Horizontal centering uses the measured width of the possibly shortened text.
		float textX = (widthAndHeight - paint.measureText(letter)) / 2;
		canvas.drawText(letter, textX, baseline, paint);
		// 返回Bitmap对象
		return bitmap;
	}

	/*
	 * 创建一个宽高自适应、右边距为 20 的 ImageView，并用 Picasso 加载图片
	 */
	public static ImageView createImageView(final Context context, final String path){
		ImageView imageView;
		imageView = new ImageView(context);
		int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WC, WC);
		// setMargins takes pixels, so the right gap of 20 does not scale with screen density.
		params.setMargins(0, 0, 20, 0);
		imageView.setLayoutParams(params);
		// The placeholder shows until Picasso's asynchronous load finishes, and the same drawable
		// stays if the load fails.
		imageView.setImageResource(R.drawable.ico_loading_err);
		
		Picasso.with(context).load(path).error(R.drawable.ico_loading_err).into(imageView);
		return imageView;
	}
	/**
	 * 将bitmap 格式的图片缓存到制定目录
	 * @param bitmap
	 * @param dirPath
	 * @param filePath
	 * 
	 */
	public static void saveBitmap(Bitmap bitmap,String dirPath,String filePath){ 
		// Nothing is written and the bitmap is not recycled when external storage is not mounted.
		if(!isSdCardMounted())return;

		final File directory = new File(dirPath);
		 if(!directory.exists()){
			 // mkdirs also creates missing parent folders; its result is not checked, so a failure
			 // surfaces as FileNotFoundException below.
			 directory.mkdirs();
		 } 
	
		 final File file = new File(dirPath, filePath);
	       
		 FileOutputStream fos = null; 

         try { 
                 fos = new FileOutputStream(file); 
                 
                 // PNG is lossless, so Android ignores the quality argument of 100.
                 if (null != bitmap && 
                		 bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) { 
                         fos.flush(); 
                         
                 } 
         } catch (FileNotFoundException e) { 
                 // Removes a partly written file when writing fails.
                 file.delete(); 
                 e.printStackTrace(); 
         } catch (IOException e) { 
                 file.delete(); 
                 e.printStackTrace(); 
         } finally { 
                 try { 
                         if (fos != null) {
                                 fos.close(); 
                         }
                 } catch (IOException e) { 
                         e.printStackTrace(); 
                 } 
                 
                 	// Recycled even after a failed write, so the caller cannot use the bitmap
                 	// after this returns; clearing the parameter only affects this local copy.
                 	if(bitmap != null){
                 		bitmap.recycle();
                 		bitmap = null;
                 		System.gc();
                 	}
         } 
 }
	

	
	/**
	 * 将bitmap 格式的图片缓存到制定目录
	 * @param handler
	 * @param bitmap
	 * @param dirPath
	 * @param filePath
	 * 
	 */
	public static void saveBitmap(Handler handler,Bitmap bitmap,String dirPath,String filePath){ 
		// Without mounted storage no handler message is sent at all, not even 2.
		if(!isSdCardMounted())return;
	
		 // Unlike the other overload, this one does not create dirPath, so a missing directory
		 // ends in FileNotFoundException, a delete, and then message 2 without message 1.
		 final File file = new File(dirPath, filePath);
	       
		 FileOutputStream fos = null; 

         try { 
         		// Message 3 marks the start and message 2 is always sent last from finally.
         		// Message 1 carries filePath.
         		handler.sendEmptyMessage(3);
                 fos = new FileOutputStream(file); 
                 if (null != bitmap && 
                		 bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) { 
                         fos.flush(); 
                         handler.sendMessage(handler.obtainMessage(1, filePath));
                 } 
         } catch (FileNotFoundException e) { 
                 file.delete(); 
                 e.printStackTrace(); 
         } catch (IOException e) { 
                 file.delete(); 
                 e.printStackTrace(); 
         } finally { 
                 try { 
                         if (fos != null) {
                                 fos.close(); 
                         }
                 } catch (IOException e) { 
                         e.printStackTrace(); 
                 } 
                 
                 	if(bitmap != null){
                 		LogUtil.logError("sssssssss","huishou");
                 		bitmap.recycle();
                 		bitmap = null;
                 		System.gc();
                 	}
         	   // Sent after the stream is closed and the bitmap recycled, so a receiver handling
         	   // it sees the file already closed.
         	   handler.sendEmptyMessage(2);
              } 
      }
	 
	public static boolean isSdCardMounted(){
		String status = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts; a read-only mount gives false, so both saves skip writing.
		if( status.equals(Environment.MEDIA_MOUNTED)){
			return true;
		}else{
			return false;
		}
	}

	
}
