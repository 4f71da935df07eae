/*
 * Shows a titled settings dialog that loads a background choice and a text size from the private
 * "para" preferences, lets the user change them, and on OK writes both back and notifies the
 * listener. onCreate reads the stored values through getParam before wiring the views, so the
 * radio buttons and size label start from saved state. The shared click listener changes only the
 * in-memory fields, and only saveParam on OK persists them. Cancel just dismisses, leaving stored
 * values untouched.
 */
package com.solbeno.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cybemex.test.a.R;

public class TXTMyDialog extends Dialog
{
	/**
	 * Callback fired after OK has saved the settings and before the dialog is dismissed.
	 */
	public interface OnCustomDialogListener
	{
		public void back();
	}

	// 保存背景
	private final String SAVEBG = "bgID";
	// 保存文字标示
	private final String SAVETEXTSIZE = "textsize";

	private int m_bgID;
	private int m_textSize;
	/**
	 * Bounds kept by the minus and plus buttons; a stored size outside them is shown unchanged
	 * until adjusted.
	 */
	private final int MINSIZE = 14;
	private final int MAXSIZE = 30;

	private String name;
	private Button cancelBtn, okBtn;
	private Button plusBtn, minusBtn;
	private TextView tvSize;
	private RadioGroup rgBg;
	private OnCustomDialogListener customDialogListener;
	private Context context;

	public TXTMyDialog(Context context, String title,
			OnCustomDialogListener onCustomDialogListener)
	{
		super(context);
		this.name = title;
		this.customDialogListener = onCustomDialogListener;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mydialog);

		setTitle(name);

		// Must run before the radio buttons and size label are set, since they are initialised
		// from the loaded fields; any background id other than 1 checks the second radio button.
		getParam();

		((RadioButton) findViewById(R.id.radio1)).setChecked((m_bgID == 1));
		((RadioButton) findViewById(R.id.radio2)).setChecked((m_bgID != 1));

		rgBg = (RadioGroup) findViewById(R.id.radiogroup);
		rgBg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedID)
			{
				// Maps the first radio button to 1 and any other checked id to 2.
				m_bgID = (checkedID == R.id.radio1 ? 1 : 2);
			}
		});

		tvSize = (TextView) findViewById(R.id.size);
		tvSize.setText(Integer.toString(m_textSize));

		minusBtn = (Button) findViewById(R.id.minusbtn);
		minusBtn.setOnClickListener(clickListener);

		plusBtn = (Button) findViewById(R.id.plusbtn);
		plusBtn.setOnClickListener(clickListener);

		cancelBtn = (Button) findViewById(R.id.cancelbtn);
		cancelBtn.setOnClickListener(clickListener);

		okBtn = (Button) findViewById(R.id.okbtn);
		okBtn.setOnClickListener(clickListener);
	}

	private View.OnClickListener clickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			if (v == minusBtn)
			{
				// Each press moves the size by one within MINSIZE..MAXSIZE, e.g. at 14 minus does
				// nothing, at 18 it shows 17.
				if (m_textSize > MINSIZE)
				{
					m_textSize--;
					tvSize.setText(Integer.toString(m_textSize));
				}
			}
			else if (v == plusBtn)
			{
				if (m_textSize < MAXSIZE)
				{
					m_textSize++;
					tvSize.setText(Integer.toString(m_textSize));
				}
			}
			else if (v == cancelBtn)
			{
				dismiss();
			}
			else if (v == okBtn)
			{
				// Values are committed before back() runs, so preferences already hold them when
				// the listener is called.
				saveParam();

				customDialogListener.back();
				dismiss();
			}
		}
	};

	// 获取config参数值
	private void getParam()
	{
		SharedPreferences paramInfo = context.getSharedPreferences("para",
				Context.MODE_PRIVATE);
		// Defaults when nothing is stored: background 1, text size 18.
		m_bgID = paramInfo.getInt(SAVEBG, 1);
		m_textSize = paramInfo.getInt(SAVETEXTSIZE, 18);
	}

	// 保存config参数值
	private void saveParam()
	{
		SharedPreferences paramInfo = context.getSharedPreferences("para",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = paramInfo.edit();
		editor.putInt(SAVEBG, m_bgID);
		editor.putInt(SAVETEXTSIZE, m_textSize);
		// commit writes the edits synchronously and returns whether they were saved; the result is
		// ignored here.
		editor.commit();
	}
}
