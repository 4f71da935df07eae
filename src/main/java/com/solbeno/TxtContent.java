/*
 * Shows a text file page by page from a read-only memory-mapped copy. It decodes the file in
 * 4096-byte chunks and keeps one or two consecutive chunks in a scrolling custom text view.
 * readFile maps the file and picks the charset from its byte-order mark, then refreshTextView
 * loads the saved settings and the first chunk and measures heights once the view is laid out.
 * Buttons, view drags, the auto-scroll handler and the seek bar all move the pixel scroll through
 * textMoveDown, textMoveUp or textScrollTo, which swap chunks near either edge and shift the
 * scroll so the same text stays in view. After each move getTTSContent copies the visible lines
 * for speech, and refreshProcess turns the position back into seek bar progress.
 */
package com.solbeno;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.cybemex.test.a.R;
import com.solbeno.utils.SpeekUtil;
import com.solbeno.widget.TXTMyDialog;
import com.solbeno.widget.TXTMySeekBar;
import com.solbeno.widget.TXTMyTextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Registered with the text view as its scroll callback, so drags on the view arrive in scrollBy as
 * signed pixel distances.
 */
@SuppressLint("HandlerLeak")
public class TxtContent extends Activity implements TXTMyTextView.scrollInterface {
    private static final int PROCESSMAX = 1000; // 进度条最大值
    private TXTMyTextView tvMain;
    private MappedByteBuffer m_mbBuf = null; // 内存映射文件
    private long m_mbBufLen = 0L; // 文件长度
    /**
     * Chunk size in bytes; m_curIndex counts these chunks, so chunk n starts near byte n*4096.
     */
    private final int ONCE_SIZE = 1024 * 4;
    private String m_strCurPage = null; // 当前页内容
    private int m_sizeCount = 1;// 当前页是单页数（1）还是双页（2）
    /**
     * Computed as length/4096 + 1, so a 10000-byte file has 3 chunks.
     */
    private int m_totalCount = 0;// 总页数
    private int m_curIndex = 0;// 当前页码
    /**
     * Pixel height of all loaded text, line count times line height; scroll positions are compared
     * with it to decide when to load neighbouring chunks.
     */
    private int nTextHeight = 0; // 翻页所用
    /**
     * Pixel height of the first loaded chunk; with two chunks loaded, it is how far the scroll
     * shifts when that chunk is dropped or added.
     */
    private int m_curPageHeigh = 0; // 当前页高度
    private int m_nextPageHeight = 0; // 下页高度，用于回滚
    /**
     * View height rounded down to whole lines, e.g. 820 px with 40 px lines gives 800.
     */
    private int m_pageHeight = 0; // 一页的高度，用于滚动
    /**
     * Largest scroll Y for the loaded text: its height less the remainder modulo the page height,
     * e.g. 2500 with 800 px pages gives 2400.
     */
    private int m_endScroll = 0; // 滚动的结尾
    /**
     * Scroll positions are set lineHeight/20 past a line boundary, e.g. 2 px for 40 px lines.
     */
    private final int OFFSETPARA = 20; // 偏移量
    private static final String utf8 = "UTF-8";
    private static final String unicode = "UTF-16LE";
    private static final String unicodeBigEnd = "UTF-16BE";
    private static final String gbk = "GBK";
    /**
     * Compared by reference with the constants above, so it must only be assigned one of those
     * constants, as getFileCodeType does.
     */
    private String defaultCode = gbk; // 默认为gbk
    private boolean isScroll = false; // 是否自动滚动
    private int scrollCount = 0;
    /**
     * Pixels moved per auto-scroll tick; ticks are 30 ms apart.
     */
    private int m_scrollStep = 5;
    /**
     * Message codes for strollHandler; SCROLL_BEGIN re-posts itself until SCROLL_END or
     * SCROLL_STOP clears it from the queue.
     */
    private final int SCROLL_BEGIN = 1;
    private final int SCROLL_END = 2;
    private final int SCROLL_STOP = 3;
    private int m_bgID = 1; // 背景,默认为1
    private int m_textSize = 18; // 字体大小,默认为18
    private int m_process = 0; // 进度
    private final String SAVEBG = "bgID";
    private final String SAVETEXTSIZE = "textsize";

    private Button btnPreButton; // 上一页
    private Button btnNextButton; // 下一页
    private Button btnAutoStroll; // 自动滚屏
    private TXTMySeekBar seekBar;

    /**
     * ARGB text colours: dark for background 1, light for background 2.
     */
    private final int CLBACK = 0xff1a1a1a;
    private final int CLWHITE = 0xffeeeeee;

    private Context context;
    private String filenameString;
    private SpeekUtil speekUtil;

    /**
     * Visible text last extracted by getTTSContent, spoken by the speak menu action and by
     * ttsNextPage.
     */
    private String m_strTTS;// 保存语音的String

    /**
     * 主要用于自动滚屏
     */
    Handler strollHandler = new Handler() {
        // The handler is created along with the activity on the main thread, so its messages run
        // there and can touch the view directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SCROLL_BEGIN:
                    /**
                     * 已滚动到文件末尾时停止自动滚屏
                     */
                    if (m_curIndex >= m_totalCount - m_sizeCount
                            && tvMain.getScrollY() >= m_endScroll) {
                        // Stops once the last chunks are loaded and the scroll has reached
                        // m_endScroll; SCROLL_END also clears isScroll, so one button press starts
                        // scrolling again.
                        strollHandler.sendEmptyMessage(SCROLL_END);
                        scrollCount = 0;
                        return;
                    }

                    textMoveDown(m_scrollStep);
                    scrollCount++;
                    // Refreshes speech text and progress about once per line of movement: with 40
                    // px lines and 5 px steps, every 8 ticks.
                    if (scrollCount % (tvMain.getLineHeight() / m_scrollStep) == 0) {
                        scrollCount = 0;
                        getTTSContent();
                        refreshProcess();
                    }
                    // Schedules the next tick; the loop runs until SCROLL_END or SCROLL_STOP
                    // removes the pending SCROLL_BEGIN.
                    strollHandler.sendEmptyMessageDelayed(SCROLL_BEGIN, 30);
                    break;
                case SCROLL_END:
                    strollHandler.removeMessages(SCROLL_BEGIN);
                    strollHandler.removeMessages(SCROLL_STOP);
                    isScroll = false;
                    scrollCount = 0;
                    break;
                // Sent by the auto-scroll button; it differs from SCROLL_END only in which other
                // message type it clears.
                case SCROLL_STOP:
                    strollHandler.removeMessages(SCROLL_BEGIN);
                    strollHandler.removeMessages(SCROLL_END);
                    isScroll = false;
                    scrollCount = 0;
                    break;
            }
        }
    };

    /**
     * 在activity创建时执行
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txt_content);
        // Buttons are bound before readFile because refreshTextView sets their text colours.
        btnPreButton = (Button) findViewById(R.id.viewtxt_pre_button);
        btnPreButton.setOnClickListener(new BtnClickListener());
        btnNextButton = (Button) findViewById(R.id.viewtxt_next_button);
        btnNextButton.setOnClickListener(new BtnClickListener());
        btnAutoStroll = (Button) findViewById(R.id.viewtxt_auto_scroll_button);
        btnAutoStroll.setOnClickListener(new BtnClickListener());

        seekBar = (TXTMySeekBar) findViewById(R.id.seekBar1);
        seekBar.setMax(PROCESSMAX);
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        /**
         * 这里需要读取文件信息
         */
        try {
            // Maps the file and fills the view; any exception from it, including a missing
            // fileName extra, ends in the catch below.
            readFile();
        } catch (Exception e) {
            Log.e("Debug", "Read file error");
            finish(); // a file that cannot be opened leaves nothing to show
        }

        // Used later when the speech helper is created from the menu.
        context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Persists the seek position under the file path key, so getParam can restore it next
        // time.
        saveParam(filenameString);
        if (speekUtil != null) {
            speekUtil.shutdown();
        }
    }

    /**
     * 调整起始位置，避免从多字节字符的中间截断
     */
    private int GetCurWordCutLen(int endPos) {
        // Returns endPos moved back so that a chunk starting there does not begin inside a
        // multi-byte character. Only GBK and UTF-8 are adjusted; 4096 is even, so UTF-16 starts
        // stay on 2-byte units.
        int len = 0;

        if (endPos <= 0) {
            return 0;
        }

        if (defaultCode == gbk) {
            // 如果这个byte是汉字
            int cur = m_mbBuf.get(endPos) & 0xFF;
            int prev = m_mbBuf.get(endPos - 1) & 0xFF;
            // A byte in 0x40–0xFE may be a GBK trail byte, so count the run of lead-range bytes
            // (0x81–0xFE) just before it.
            if (cur >= 0x40 && cur <= 0xFE) {
                while (prev >= 0x81 && prev <= 0xFE && endPos - len - 1 >= 0) {
                    len++;
                    prev = endPos - len - 1 >= 0 ? m_mbBuf.get(endPos - len - 1) & 0xFF : 0;
                }
            }
            // 字不对齐的时候的处理
            if (len % 2 != 0) {
                endPos--;
            }
        } else if (defaultCode == utf8) {
            // utf-8就是判断最后的byte是否为汉字即可,一个汉字是3个byte
            while ((m_mbBuf.get(endPos) & 0xFF) >= 0x80
                    && (m_mbBuf.get(endPos) & 0xFF) <= 0xBF) {
                // Bytes 0x80–0xBF are UTF-8 continuation bytes; stepping back past them lands on
                // the lead byte of the character.
                endPos--;
            }
        }

        return endPos;
    }

    /**
     * 
     * @param start
     *            页码
     * @return 返回字符串
     */
    private String readMappedByteBuffer(int start) {
        return readMappedByteBuffer(start, 1);
    }

    /**
     * 
     * @param start
     *            页码
     * @param offset
     *            从起始开始算，读取多少页
     * @return 返回字符串
     */
    private String readMappedByteBuffer(int start, int offset) {
        // Returns null for a chunk index outside 0..m_totalCount-1, and also when decoding throws.
        if (start >= m_totalCount || start < 0) {
            return null;
        }

        String strString = null;
        long len = 0;

        // From here start is a byte offset, not a chunk index.
        start = GetCurWordCutLen(start * ONCE_SIZE);

        // Length is measured from the adjusted start. For a 10000-byte file, chunk 2 alone reads
        // 10000-8192 = 1808 bytes and chunks 1–2 read 10000-4096 = 5904; a file under 4096 bytes
        // is read whole.
        if (ONCE_SIZE <= m_mbBufLen) {
            if (offset * ONCE_SIZE + start <= m_mbBufLen) {
                len = offset * ONCE_SIZE;
            } else {
                len = m_mbBufLen - start;
            }
        } else {
            len = m_mbBufLen;
        }

        byte[] b = new byte[(int) len];
        // Absolute get(int) leaves the buffer position unchanged, so reads from different methods
        // do not disturb each other.
        for (int i = 0; i < len; i++) {
            b[i] = m_mbBuf.get(start + i);
        }
        try {
            strString = new String(b, defaultCode);
        } catch (Exception e) {
            Log.e("Debug", "Get string from byte[]");
        }
        return strString;
    }

    private void getTTSContent() {
        int offsetLine = tvMain.GetMyScrollY() / tvMain.getLineHeight();
        // 如果在最后一页，需要检查
        int offsetLeft = 0 - tvMain.getTotalPaddingLeft();
        // The horizontal position lies left of the text, so getOffsetForHorizontal gives each
        // line's first character. When the first visible line is the last line, m_strTTS keeps its
        // previous text.
        if (offsetLine < tvMain.getLineCount() - 1) {
            int start = tvMain.getLayout().getOffsetForHorizontal(offsetLine,
                    offsetLeft);

            int endIndex = 0;
            if (m_curIndex >= m_totalCount - m_sizeCount
                    && tvMain.GetMyScrollY() >= m_endScroll) {
                endIndex = m_strCurPage.length() - 1;
            } else {
                int endLine = offsetLine + m_pageHeight / tvMain.getLineHeight();
                if (endLine > tvMain.getLineCount() - 1) {
                    endLine = tvMain.getLineCount() - 1;
                }
                endIndex = tvMain.getLayout().getOffsetForHorizontal(endLine,
                        offsetLeft);
            }
            m_strTTS = m_strCurPage.substring(start, endIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 翻页，滚屏，自动滚屏以及进度条都用到
     */
    private void textMoveDown(int movePara) {
        // Moves only while the text is taller than the step and the end of the last chunk hasn't
        // been reached.
        if (nTextHeight > movePara
                && (m_curIndex < m_totalCount - m_sizeCount
                        || tvMain.GetMyScrollY() < m_endScroll)) {
            int curY = tvMain.GetMyScrollY() + movePara;
            // Within two pages of the bottom of the loaded text, more text is loaded if chunks
            // remain; otherwise the scroll is clamped at m_endScroll.
            if (tvMain.GetMyScrollY() >= nTextHeight - m_pageHeight * 2) {
                if (m_curIndex < m_totalCount - m_sizeCount) {
                    int para = 0;
                    // With two chunks loaded, the first is dropped: its height becomes the shift
                    // para, and the old second chunk's height becomes the new first height. With
                    // one chunk loaded, the next is appended and nothing shifts.
                    if (m_sizeCount == 2) {
                        para = m_curPageHeigh;
                        m_curPageHeigh = nTextHeight - m_curPageHeigh;
                        m_curIndex++;
                    }
                    m_sizeCount = 2;
                    m_strCurPage = readMappedByteBuffer(m_curIndex, m_sizeCount);

                    tvMain.setText(m_strCurPage);
                    nTextHeight = tvMain.getLineCount() * tvMain.getLineHeight();
                    m_nextPageHeight = nTextHeight - m_curPageHeigh;
                    m_endScroll = 0;
                    if (nTextHeight > m_pageHeight) {
                        m_endScroll = nTextHeight - nTextHeight % m_pageHeight;
                    }
                    // This happens when the height is an exact multiple of the page height: 5600
                    // with 800 px pages gives 5600, corrected to 4800.
                    if (m_endScroll >= nTextHeight
                            && nTextHeight > m_pageHeight) {
                        m_endScroll = nTextHeight - m_pageHeight;
                    }
                    // Keeps the same text on screen after the first chunk is dropped. Example:
                    // chunks of 3000 and 2800 px with 800 px pages reload at scroll 4200
                    // (5800-1600), so 4205 becomes 1205.
                    curY -= para;
                } else {
                    if(curY > m_endScroll){
                        curY = m_endScroll;
                    }
                }
            }

            // The custom view keeps its own copy of the scroll offset, which this class reads
            // through GetMyScrollY, so both must be updated together.
            tvMain.setMyScrollY(curY);
            tvMain.scrollTo(0, curY);
        }
    }

    /**
     * 翻页的时候调用textMoveDown和textMoveUp
     */
    private void textMoveUp(int movePara) {
        // At the top of the first chunk the scroll is pinned at the small line offset.
        if (m_curIndex == 0 && tvMain.GetMyScrollY() <= movePara) {
            // 已到达0位置
            tvMain.setMyScrollY(tvMain.getLineHeight() / OFFSETPARA);
            tvMain.scrollTo(0, tvMain.getLineHeight() / OFFSETPARA);
        } else {
            int curY = tvMain.GetMyScrollY() - movePara;
            // Within two pages of the top, when an earlier chunk exists, it is loaded in front.
            // The old first chunk becomes the second, and the scroll moves down by the new first
            // chunk's height. Example: old first 2800 px with 5800 px now loaded, so curY grows by
            // 3000.
            if (tvMain.GetMyScrollY() <= m_pageHeight * 2 && m_curIndex >= 1) {
                m_curIndex--;
                m_sizeCount = 2;
                m_strCurPage = readMappedByteBuffer(m_curIndex, m_sizeCount);

                tvMain.setText(m_strCurPage);
                nTextHeight = tvMain.getLineCount() * tvMain.getLineHeight();
                m_nextPageHeight = m_curPageHeigh;
                m_curPageHeigh = nTextHeight - m_nextPageHeight;
                m_endScroll = 0;
                if (nTextHeight > m_pageHeight) {
                    m_endScroll = nTextHeight - nTextHeight % m_pageHeight;
                }
                curY += m_curPageHeigh;
            }
            tvMain.setMyScrollY(curY);
            tvMain.scrollTo(0, curY);
        }
    }

    private void nextPage() {
        int lineHeight = tvMain.getLineHeight();
        // Moves one page while keeping the offset inside the line. At scroll 402 with 40 px lines
        // and 800 px pages, 402%40 = 2, so the move is 798 + 2 = 800 and the scroll lands on 1202.
        int remainPixel = m_pageHeight - tvMain.GetMyScrollY() % lineHeight;
        textMoveDown(remainPixel + lineHeight / OFFSETPARA);
        getTTSContent();

        refreshProcess();
    }

    private void prevPage() {
        int lineHeight = tvMain.getLineHeight();
        // Mirror of nextPage: from 1202 the move is 800 + 2 - 2 = 800, back to 402.
        int remainPixel = m_pageHeight + tvMain.GetMyScrollY() % lineHeight;
        textMoveUp(remainPixel - lineHeight / OFFSETPARA);
        getTTSContent();

        refreshProcess();
    }

    /**
     * 进度条滚动的时候
     */
    private void textScrollTo(int index) {
        // index is a byte offset inside chunk m_curIndex; only that chunk is loaded, and the byte
        // offset is mapped proportionally onto pixels.
        m_sizeCount = 1;
        m_strCurPage = readMappedByteBuffer(m_curIndex);

        tvMain.setText(m_strCurPage);
        nTextHeight = tvMain.getLineCount() * tvMain.getLineHeight();
        m_curPageHeigh = nTextHeight;
        m_endScroll = 0;
        if (nTextHeight > m_pageHeight) {
            m_endScroll = nTextHeight - nTextHeight % m_pageHeight;
        }
        m_nextPageHeight = 0;
        int para = ONCE_SIZE;
        // A single-chunk file is shorter than 4096 bytes, so the file length is used as the
        // divisor.
        if (m_totalCount == 1) {
            para = (int) m_mbBufLen;
        }
        int curY = 0;
        if (nTextHeight > m_pageHeight) {
            if (m_curIndex < m_totalCount - m_sizeCount) {
                // Example: 3000 px of text with 800 px pages at offset 848 gives 2200*848/4096 =
                // 455, snapped to 440 and then 442 with 40 px lines.
                curY = (nTextHeight - m_pageHeight) * index / para;
            } else {
                curY = m_endScroll * index / para;
            }
            curY -= curY % tvMain.getLineHeight();
            curY += tvMain.getLineHeight() / OFFSETPARA;
        }

        tvMain.setMyScrollY(curY);
        tvMain.scrollTo(0, curY);
    }

    private void seekBarScrollTo(int progress) {
        // This is the value saveParam stores for the file.
        m_process = progress;
        // Maps progress 0–1000 to a byte position, at most the last byte. For a 100000-byte file
        // at 500, that is byte 50000: chunk 12, offset 848 within it.
        long index = Math.min(m_mbBufLen * progress / PROCESSMAX, m_mbBufLen - 1);
        m_curIndex = (int) index / ONCE_SIZE;

        textScrollTo((int) index % ONCE_SIZE);
        getTTSContent();
    }

    private void refreshProcess() {
        long totalByte = 0;
        // Bytes covered by the loaded text: full chunks while more chunks follow, else the short
        // last chunk plus any full chunk before it.
        if (m_curIndex < m_totalCount - m_sizeCount) {
            totalByte = m_sizeCount * ONCE_SIZE;
        } else {
            totalByte = m_mbBufLen % ONCE_SIZE + (m_sizeCount - 1) * ONCE_SIZE;
        }
        long curByte = m_curIndex * ONCE_SIZE;
        if (m_endScroll > 0) {
            // Adds the share of those bytes already scrolled past. Example: 100000-byte file (25
            // chunks), chunks 12–13 loaded, scroll 1200 of 4800: 49152 + 8192*1200/4800 = 51200,
            // which gives progress 512.
            curByte += totalByte * tvMain.GetMyScrollY() / m_endScroll;
        }
        // An empty file gives progress 0.
        long process = m_mbBufLen > 0 ? curByte * PROCESSMAX / m_mbBufLen : 0;
        Log.i("process", "curByte: " + curByte + " process:" + process + " Y:"
                + tvMain.GetMyScrollY() + " end:" + m_endScroll);
        if (process < 0) {
            process = 0;
        }
        if (process > PROCESSMAX) {
            process = PROCESSMAX;
        }
        seekBar.refreshThumb((int) process);
    }

    private TXTMySeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new TXTMySeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(TXTMySeekBar seekBar, int progress,
                boolean fromUser) {
            // Every progress change, from the user or not, repositions the text.
            seekBarScrollTo(progress);
        }

        @Override
        public void onStartTrackingTouch(TXTMySeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(TXTMySeekBar seekBar) {

        }
    };

    /**
     * 根据文件开头的BOM判断文件的编码格式
     * 
     * @param b
     *            文件的前3个byte
     */
    private void getFileCodeType(byte[] b) {
        // Only the byte-order mark decides the charset; a file without one is read as GBK.
        if ((b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
            defaultCode = unicode;
        } else if ((b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
            defaultCode = unicodeBigEnd;
        } else if ((b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB
                && (b[2] & 0xFF) == 0xBF) {
            defaultCode = utf8;
        } else {
            defaultCode = gbk;
        }
    }

    private void readFile() throws IOException {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extra holds a file path, which also serves as the preference key for this file's
        // progress.
        filenameString = bundle.getString("fileName");
        File f = new File(filenameString);
        m_mbBufLen = f.length();

        m_totalCount = (int) (m_mbBufLen / ONCE_SIZE) + 1;

        FileChannel fc = new RandomAccessFile(f, "r").getChannel();
        // The whole file is mapped read-only once, and every later read indexes this buffer.
        m_mbBuf = fc.map(FileChannel.MapMode.READ_ONLY, 0, m_mbBufLen);

        byte[] b = new byte[3];
        // In a file shorter than 3 bytes the rest of b stays zero, which matches no mark.
        for (int i = 0; i < b.length && i < m_mbBufLen; i++) {
            b[i] = m_mbBuf.get(i);
        }
        getFileCodeType(b);
        // Must follow getFileCodeType, since the first chunk is decoded with defaultCode.
        refreshTextView();
    }

    private void refreshTextView() {
        // Also rerun when the settings dialog closes, to reapply background, text size and the
        // current chunk.
        tvMain = (TXTMyTextView) this.findViewById(R.id.viewContent);
        tvMain.setScrollInterface(this);
        getParam();
        // Resets to one chunk at m_curIndex; the heights are rebuilt in the posted runnable.
        m_sizeCount = 1;

        m_strCurPage = this.readMappedByteBuffer(m_curIndex);
        if (m_bgID == 1) {
            ((RelativeLayout) this.findViewById(R.id.layout))
                    .setBackgroundResource(R.mipmap.bg);
            tvMain.setTextColor(CLBACK);
            btnPreButton.setTextColor(CLBACK);
            btnNextButton.setTextColor(CLBACK);
            btnAutoStroll.setTextColor(CLBACK);
        } else if (m_bgID == 2) {
            ((RelativeLayout) this.findViewById(R.id.layout))
                    .setBackgroundResource(R.mipmap.mainbg);
            tvMain.setTextColor(CLWHITE);
            btnPreButton.setTextColor(CLWHITE);
            btnNextButton.setTextColor(CLWHITE);
            btnAutoStroll.setTextColor(CLWHITE);
        }
        tvMain.setTextSize(m_textSize);

        tvMain.setText(m_strCurPage);
        // Measurements wait for the posted runnable because the view's height and line layout are
        // only known after layout.
        tvMain.post(new Runnable() {
            @Override
            public void run() {
                nTextHeight = tvMain.getLineCount() * tvMain.getLineHeight();

                m_pageHeight = tvMain.getHeight() / tvMain.getLineHeight()
                        * tvMain.getLineHeight();
                m_curPageHeigh = nTextHeight;
                m_endScroll = 0;
                if (nTextHeight > m_pageHeight) {
                    m_endScroll = nTextHeight - nTextHeight % m_pageHeight;
                }
                m_nextPageHeight = 0;
                // Restores the progress read by getParam.
                seekBar.setProgress(m_process);
                seekBar.refreshThumb(m_process);
                getTTSContent();
            }
        });
    }

    /**
     * Reads the whole file as one string in the given charset, ending each line with "\n"; returns
     * null when the file doesn't exist or reading throws.
     */
    public String getStringFromFile(String code) {
        String content = null;
        try {
            StringBuffer ssBuffer = new StringBuffer();
            FileInputStream fileInputStream = new FileInputStream(filenameString);
            InputStreamReader reader = new InputStreamReader(fileInputStream,
                    code);
            BufferedReader readerBuffer = new BufferedReader(reader);
            File f = new File(filenameString);
            if (!f.exists()) {
                readerBuffer.close();
                return null;
            }
            while (readerBuffer.ready()) {
                ssBuffer.append(readerBuffer.readLine() + "\n");
            }
            readerBuffer.close();
            content = ssBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    private void saveParam(String para) {
        // This class writes only the progress key, synchronously through commit, into the private
        // "para" preference file.
        SharedPreferences sp = getSharedPreferences("para", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(para, m_process);
        editor.commit();
    }

    private void getParam() {
        getParam(SAVEBG);
        getParam(SAVETEXTSIZE);
        getParam(filenameString);
    }

    private void getParam(String para) {
        SharedPreferences sp = getSharedPreferences("para", Context.MODE_PRIVATE);
        // Compared by reference; getParam() passes the constants themselves, so these match. Any
        // other argument reads the progress under filenameString, default 0.
        if (para == SAVEBG) {
            m_bgID = sp.getInt(SAVEBG, 1);
        } else if (para == SAVETEXTSIZE) {
            m_textSize = sp.getInt(SAVETEXTSIZE, 18);
        } else {
            // 这个是进度，需要保存和读取一个文件一简历一个，因此key是文件名
            m_process = sp.getInt(filenameString, 0);
        }
    }

    class BtnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.viewtxt_pre_button) {
                prevPage();
            } else if (id == R.id.viewtxt_next_button) {
                nextPage();
            } else if (id == R.id.viewtxt_auto_scroll_button) {
                // Sends the message, then flips isScroll; the handler's end and stop cases also
                // set it to false.
                if (isScroll) {
                    strollHandler.sendEmptyMessage(SCROLL_STOP);
                } else {
                    strollHandler.sendEmptyMessage(SCROLL_BEGIN);
                }
                isScroll = !isScroll;
            }
        }
    }

    @Override
    public void scrollBy(int para) {
        // Positive distances move down and negative ones move up; zero does nothing.
        if (para > 0) {
            textMoveDown(para);
            getTTSContent();
            refreshProcess();
        }
        if (para < 0) {
            textMoveUp(-para);
            getTTSContent();
            refreshProcess();
        }
    }

    /**
     * Stops speech once the last chunks are loaded and less than a page remains below the scroll;
     * otherwise it advances a page and speaks the new visible text. speekUtil is created only by
     * the speak menu action, which must run first.
     */
    public void ttsNextPage() {
        if (m_curIndex >= m_totalCount - m_sizeCount
                && tvMain.GetMyScrollY() >= nTextHeight - m_pageHeight) {
            speekUtil.stop();
        } else {
            nextPage();
            if (m_strTTS != null) {
                speekUtil.start(m_strTTS);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.txt_content, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnResult = true;
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Saves progress before the dialog opens, so the getParam call in refreshTextView
            // reads it back.
            saveParam(filenameString);
            TXTMyDialog mainDialog = new TXTMyDialog(this,"Setting", new TXTMyDialog.OnCustomDialogListener() {
                @Override
                public void back() {
                    refreshTextView();
                }
            });
            mainDialog.show();
            returnResult = true;
        }else if (id == R.id.action_speak) {
            try {
                // Created on first use with the activity context; failures here are only logged.
                if (speekUtil == null) {
                    speekUtil = new SpeekUtil(context);
                }
                if (m_strTTS != null){
                    speekUtil.start(m_strTTS);
                }

            } catch (Exception e) {
                Log.e("ldhbug", e.toString());
            }
            returnResult = super.onOptionsItemSelected(item);
        }
        else{
            returnResult = super.onOptionsItemSelected(item);
        }

        return returnResult;
    }
}
