package com.obrinex.chickencatcher;

import com.badlogic.gdx.math.Rectangle;

public class Basket
	{
		public final static float BASKET_HEIGHT = 68.0f;
		public final static float BASKET_WIDTH = 91.0f;
		
		float bask;
		float bask1;
		int b1;
		int b;
		int type;
		Rectangle basketRec;
		boolean checkBasket;
		World world;
		long checkExtraBasket;
		boolean baskt;
		Rectangle basketRec1;
	
		public Basket ( int type)
			{
				
				b = 340;
				b1 = 80;
				bask=340;
				bask1=80;
				this.type = type;
				baskt=false;
				basketRec1=new Rectangle();
			}
		
	
		public void update ()
			{
				basketRec1.set( bask, bask1, BASKET_WIDTH, BASKET_HEIGHT );
			}
	}
