/*
 * Shows two date-time text fields filled with fixed start and end values, and opens a picker
 * dialog for whichever field is tapped, handing the dialog that field so the chosen value can be
 * written into it.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.DateTimePickerDialog;

public class DateTimePickerActivity extends Activity
{
    private EditText startDateInput;
    private EditText endDateInput;
    
    private String startDate="2013年9月3日 14:44";
    private String endDate="2014年8月23日 17:44";
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.datetime);
        
        startDateInput = (EditText)findViewById(R.id.inputDate);
        endDateInput = (EditText)findViewById(R.id.inputDate2);  
        
        startDateInput.setText(startDate);
        endDateInput.setText(endDate);
        
        // Each tap builds a new dialog from this activity and endDate, and shows it for the start
        // field.
        startDateInput.setOnClickListener(new View.OnClickListener(){

        	@Override
			public void onClick(View v)
			{				
				DateTimePickerDialog dialog = new DateTimePickerDialog(DateTimePickerActivity.this, endDate);
				dialog.showDialog(startDateInput);				
			}        	
        });
        
        // Same as the start field's listener, but the picked value targets the end field.
        endDateInput.setOnClickListener(new View.OnClickListener(){

        	@Override
			public void onClick(View v)
			{
				DateTimePickerDialog dialog = new DateTimePickerDialog(DateTimePickerActivity.this, endDate);
				dialog.showDialog(endDateInput);
			}        	
        });
    }
}
