/*
 * Holds one egg's position, type and speed. update refreshes the 58 x 53 bounds from x and y, then
 * raises both speeds.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class Egg
	{
		public final static float EGG_HEIGHT = 53.0f;
		public final static float EGG_WIDTH = 58.0f;
		Rectangle rec;
		float x;
		float y;
		int type;
		int line;
		Array<Rectangle> eggrec;
		boolean checkegg,checkNegEgg;
		World world;
		float speedX,speedY;
	
	
		public Egg (int type)
			{
				x = 900;
				y = 490;
				speedX=1;
				speedY=1;
				this.type = type;
				line=1;
				checkegg=false;
				checkNegEgg=true;
				rec = new Rectangle();
		
			}
		
		 public void update ()
			{
				rec.set( x, y, EGG_WIDTH, EGG_HEIGHT );
				// Speeds grow once per call, not per second: after 100 calls speedX is 2 and
				// speedY is 4. x and y are not moved here.
				speedX=speedX+0.01f;
	            speedY=speedY+0.03f;
			}
	
		
		
	}
