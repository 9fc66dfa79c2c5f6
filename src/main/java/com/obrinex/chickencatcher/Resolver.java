/*
 * Constructing it stores the given ActionResolver in a static field that the screens read.
 */
package com.obrinex.chickencatcher;

class Resolver extends MyGdxGame {
	public static ActionResolver myActionResolver;

	public Resolver(ActionResolver ar) {
		myActionResolver = ar;
	}
}
