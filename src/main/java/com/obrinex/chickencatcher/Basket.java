/*
 * Tracks one basket's position and type. update copies the float position into basketRec1, a 91 x
 * 68 rectangle.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.math.Rectangle;

public class Basket
	{
		public final static float BASKET_HEIGHT = 68.0f;
		public final static float BASKET_WIDTH = 91.0f;
		
		float bask;
		float bask1;
		int basketY;
		int basketX;
		int type;
		Rectangle basketRec;
		boolean checkBasket;
		World world;
		long checkExtraBasket;
		boolean shown;
		Rectangle basketRec1;
	
		public Basket ( int type)
			{
				
				basketX = 340;
				basketY = 80;
				bask=340;
				bask1=80;
				this.type = type;
				shown=false;
				basketRec1=new Rectangle();
			}
		
	
		public void update ()
			{
				// Call this after changing bask or bask1. Until then basketRec1 keeps the old
				// bounds, which are zero-size before the first call.
				basketRec1.set( bask, bask1, BASKET_WIDTH, BASKET_HEIGHT );
			}
	}
