/*
 * Collects a four-digit PIN twice on a themed keypad and saves it once both entries match. Digit
 * taps go through appendDigit, which fills the first empty of four slot buttons and mirrors the
 * digit into number, numberSecond, numberThird or numberFourth; cancel clears the last filled
 * slot. The first OK with all four slots filled stores pinCode, clears the slots and flips
 * pinConfirmed. The second OK compares the new entry with pinCode, and on a match commits it to
 * sharePreference and opens Lock_APP_Team_Default_Code.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Lock_APP_Team_Setpincode extends AppCompatActivity implements View.OnClickListener{

	/**
	 * pinCode holds the first entry and confirmPinCode the second; each stays null until its OK
	 * press.
	 */
	public String pinCode,confirmPinCode;
	/**
	 * False while the first entry is collected. Once true it is never reset in this class, so
	 * after a mismatch the user retries only the confirmation, against the same pinCode.
	 */
	public boolean pinConfirmed = false;
	public SharedPreferences sharedPreferences,settingPreferences;
	
	public RelativeLayout backgroundLayout;
	public Button pinButton1,pinButton2,pinButton3,pinButton4;
	public TextView passwordTitle;
	/**
	 * Per-slot digits. A slot's text, not these strings, decides which slot is empty, so a stale
	 * value here is overwritten when its slot is filled again.
	 */
	public String number = "";
	public String numberSecond = "";
	public String numberThird = "";
	public String numberFourth = "";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lock_app_team_create_code);
		
		backgroundLayout = (RelativeLayout)findViewById (R.id.imgBackground);
	
		sharedPreferences = getSharedPreferences("sharePreference", MODE_PRIVATE);
		settingPreferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		
		// bgtheme defaults to 1 when unset; values 1 to 9 pick the matching wallpaper and any
		// other value falls back to wallpaper1.
		if(settingPreferences.getInt("bgtheme", 1)==1){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper1);
		}
		else if(settingPreferences.getInt("bgtheme", 1)==2){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper2);
		}
		else if(settingPreferences.getInt("bgtheme", 1)==3){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper3);
		}
		else if(settingPreferences.getInt("bgtheme", 1)==4){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper4);
		}
		else if(settingPreferences.getInt("bgtheme", 1)==5){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper5);
		}
		else if(settingPreferences.getInt("bgtheme", 1)==6){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper6);
		}
		else if(settingPreferences.getInt("bgtheme", 1)==7){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper7);
		}
		else if(settingPreferences.getInt("bgtheme", 1)==8){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper8);
		}
		else if(settingPreferences.getInt("bgtheme", 1)==9){
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper9);
		}
		else{
			backgroundLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper1);
		}
		
		pinButton1 = (Button) findViewById(R.id.password01);
		pinButton2 = (Button) findViewById(R.id.password02);
		pinButton3 = (Button) findViewById(R.id.password03);
		pinButton4 = (Button) findViewById(R.id.password04);
		
		passwordTitle = (TextView) findViewById(R.id.password_title);
		
		
		TextView oneView = (TextView) findViewById(R.id.one);
		TextView twoView = (TextView) findViewById(R.id.two);
		TextView threeView = (TextView) findViewById(R.id.three);
		TextView fourView = (TextView) findViewById(R.id.four);
		TextView fiveView = (TextView) findViewById(R.id.five);
		TextView sixView = (TextView) findViewById(R.id.six);
		TextView sevenView = (TextView) findViewById(R.id.seven);
		TextView eightView = (TextView) findViewById(R.id.eight);
		TextView nineView = (TextView) findViewById(R.id.nine);
		TextView zeroView = (TextView) findViewById(R.id.zero);
		TextView cancelView = (TextView) findViewById(R.id.cancel);
		TextView okView = (TextView) findViewById(R.id.ok);
		
		
		oneView.setOnClickListener(this);
		twoView.setOnClickListener(this);
		threeView.setOnClickListener(this);
		fourView.setOnClickListener(this);
		fiveView.setOnClickListener(this);
		sixView.setOnClickListener(this);
		sevenView.setOnClickListener(this);
		eightView.setOnClickListener(this);
		nineView.setOnClickListener(this);
		zeroView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		okView.setOnClickListener(this);
		
		// Digits and cancel use size 35 and OK uses 22, in scaled pixels, since the one-argument
		// setTextSize takes sp.
		oneView.setTextSize(35);
		twoView.setTextSize(35);
		threeView.setTextSize(35);
		fourView.setTextSize(35);
		fiveView.setTextSize(35);
		sixView.setTextSize(35);
		sevenView.setTextSize(35);
		eightView.setTextSize(35);
		nineView.setTextSize(35);
		zeroView.setTextSize(35);
		cancelView.setTextSize(35);
		okView.setTextSize(22);
		
		passwordTitle.setText("Create New Pincode");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.one:
			appendDigit("1");
			break;
		case R.id.two:
			appendDigit("2");
			break;
		case R.id.three:
			appendDigit("3");
			break;
		case R.id.four:
			appendDigit("4");
			break;
		case R.id.five:
			appendDigit("5");
			break;
		case R.id.six:
			appendDigit("6");
			break;
		case R.id.seven:
			appendDigit("7");
			break;
		case R.id.eight:
			appendDigit("8");
			break;
		case R.id.nine:
			appendDigit("9");
			break;
		case R.id.zero:
			appendDigit("0");
			break;
		
		case R.id.cancel:
			// Clears the highest filled slot, checking from the fourth down; with no slot filled,
			// nothing happens. The matching digit string keeps its old value until appendDigit
			// refills that slot.
			if(!pinButton4.getText().toString().equalsIgnoreCase("")){
				pinButton4.setBackgroundResource(R.drawable.pin_set_un);
				pinButton4.setText("");
			}
			else if(!pinButton3.getText().toString().equalsIgnoreCase("")){
				pinButton3.setBackgroundResource(R.drawable.pin_set_un);
				pinButton3.setText("");
			}
			else if(!pinButton2.getText().toString().equalsIgnoreCase("")){
				pinButton2.setBackgroundResource(R.drawable.pin_set_un);
				pinButton2.setText("");
			}
			else if(!pinButton1.getText().toString().equalsIgnoreCase("")){
				pinButton1.setBackgroundResource(R.drawable.pin_set_un);
				pinButton1.setText("");
			}
			break;
		case R.id.ok:
			// OK does nothing until the fourth slot holds a digit. Slots always fill in order and
			// clear from the top, so a filled fourth slot means all four are set.
			if(!pinButton4.getText().toString().equalsIgnoreCase("")){
				if(!pinConfirmed){
					// Example: tapping 1, 2, 3, 4 gives pinCode "1234"; the slots and digit
					// strings are then emptied for the confirmation entry.
					pinCode = number + numberSecond + numberThird +numberFourth;
					pinButton1.setText("");
					pinButton2.setText("");
					pinButton3.setText("");
					pinButton4.setText("");
					number="";
					numberSecond="";
					numberThird="";
					numberFourth="";
					pinButton1.setBackgroundResource(R.drawable.pin_set_un);
					pinButton2.setBackgroundResource(R.drawable.pin_set_un);
					pinButton3.setBackgroundResource(R.drawable.pin_set_un);
					pinButton4.setBackgroundResource(R.drawable.pin_set_un);
					passwordTitle.setText("Enter Confirm Pincode");
					pinConfirmed = true;
				}
				else if(pinConfirmed){
					pinButton1.setBackgroundResource(R.drawable.pin_set_un);
					pinButton2.setBackgroundResource(R.drawable.pin_set_un);
					pinButton3.setBackgroundResource(R.drawable.pin_set_un);
					pinButton4.setBackgroundResource(R.drawable.pin_set_un);
					confirmPinCode = number + numberSecond + numberThird +numberFourth;
					// Example: a confirmation of 1, 2, 3, 5 gives "1235", which differs from
					// "1234" and takes the mismatch branch. On a match, commit writes
					// confirmpassword synchronously before the next screen starts.
					if(confirmPinCode.equals(pinCode)){
						sharedPreferences.edit().putString("confirmpassword", confirmPinCode).commit();
						
						
						// lastpinactivity moves from 1, or from unset, to 2; any other stored
						// value is left alone.
						if(sharedPreferences.getInt("lastpinactivity", 1)==1){
							sharedPreferences.edit().putInt("lastpinactivity", 2).commit();
						}
						
						Intent i=new Intent(this, Lock_APP_Team_Default_Code.class);
						startActivity(i);
						finish();
					}
					else{
						
						// Only the slot texts and backgrounds are cleared. The digit strings keep
						// the rejected entry until new taps overwrite them slot by slot.
						passwordTitle.setText("Pincode not matched");
						Toast.makeText(getApplicationContext(), "Password not matched", Toast.LENGTH_SHORT).show();
						pinButton1.setText("");
						pinButton1.setBackgroundResource(R.drawable.pin_set_un);
						pinButton2.setText("");
						pinButton2.setBackgroundResource(R.drawable.pin_set_un);
						pinButton3.setText("");
						pinButton3.setBackgroundResource(R.drawable.pin_set_un);
						pinButton4.setText("");
						pinButton4.setBackgroundResource(R.drawable.pin_set_un);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * When all four slots are filled, a fifth digit tap falls through every branch and is ignored.
	 */
	public void appendDigit(String currentDigit) {
		if(pinButton1.getText().toString().equalsIgnoreCase("")){
			number = currentDigit;
			pinButton1.setText(currentDigit);
			pinButton1.setBackgroundResource(R.drawable.pin_set_pre);
		}
		else if(pinButton2.getText().toString().equalsIgnoreCase("")){
			numberSecond = currentDigit;
			pinButton2.setText(currentDigit);
			pinButton2.setBackgroundResource(R.drawable.pin_set_pre);
		}
		else if(pinButton3.getText().toString().equalsIgnoreCase("")){
			numberThird = currentDigit;
			pinButton3.setText(currentDigit);
			pinButton3.setBackgroundResource(R.drawable.pin_set_pre);
		}
		else if(pinButton4.getText().toString().equalsIgnoreCase("")){
			numberFourth = currentDigit;
			pinButton4.setText(currentDigit);
			pinButton4.setBackgroundResource(R.drawable.pin_set_pre);
		}
	}
}
