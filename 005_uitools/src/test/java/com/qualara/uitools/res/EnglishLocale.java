package com.qualara.uitools.res;

import java.util.Locale;

import org.junit.rules.ExternalResource;

/** Test support: English strings and US number formats for a test, the previous locale restored afterwards. */
public class EnglishLocale extends ExternalResource {

	/**
	 * Read once when the rule is built, so after() restores the locale that was in force before
	 * this test ran.
	 */
	private final Locale defaultLocale = Locale.getDefault();

	@Override
	protected void before() {
		Locale.setDefault(Locale.US);
		UIToolResUtil.setLocale(Locale.ENGLISH);
	}

	@Override
	protected void after() {
		Locale.setDefault(defaultLocale);
		UIToolResUtil.setLocale(defaultLocale);
	}
}
