/*
 * Opens a document at a URL in a viewer chosen by its file-type string, or shows a toast when the
 * type is not supported.
 */
package com.cybemex.test.homefunctionmodule.engine;

import android.content.Context;

import com.evnotor.FileIntentUtil;
import com.evnotor.ToastUtil;

public class HF_BooksManageEng {

    /**
     * 根据类型进入书籍界面
     * @param book_type
     * @param url
     */
    public static void checkBooksTypeAndGo(Context context,String book_type, String url){
        // Each test asks whether book_type occurs inside the extension literal, so ".pdf" or "pdf"
        // both pick the PDF viewer, while ".xlsx" matches none and falls through to the toast.
        if(".txt".contains(book_type)){
            context.startActivity(FileIntentUtil.textIntent(url,false));
        } else if(".pdf".contains(book_type)){
            context.startActivity(FileIntentUtil.pdfIntent(url));
        } else if(".doc".contains(book_type)||".docx".contains(book_type)){
            context.startActivity(FileIntentUtil.wordIntent(url));
        } else if(".xls".contains(book_type)){
            context.startActivity(FileIntentUtil.excelIntent(url));
        } else {
            ToastUtil.show(context,"暂时不支持该格式");
        }
    }
}
