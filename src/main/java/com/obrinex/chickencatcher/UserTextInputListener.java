/*
 * Passes text entered in a libGDX input dialog to PrefrencesLevel.setUserName.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Input;

public class UserTextInputListener implements Input.TextInputListener{
	
	private PrefrencesLevel settingCls;
	
	@Override
	public void input(String text) {
		
		settingCls = new PrefrencesLevel();
		settingCls.setUserName(text);
	}

	@Override
	public void canceled() {
		
	}

}
