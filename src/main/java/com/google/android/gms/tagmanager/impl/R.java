package com.google.android.gms.tagmanager.impl;

public final class R {

	private R() {
		// Empty constructor to prevent instantiation..
	}

	public static final class string {

		public static final int tagmanager_preview_dialog_button = 2131952644;
		public static final int tagmanager_preview_dialog_message = 2131952645;
		public static final int tagmanager_preview_dialog_title = 2131952646;

		private string() {
		}

	}

}
