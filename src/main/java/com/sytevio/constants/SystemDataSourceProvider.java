/*
 * Lists data-source providers, each with a display label, and resolves a string to a constant by
 * its label or its constant name.
 */
package com.sytevio.constants;

public enum SystemDataSourceProvider{
	Manual_Entry("Manual Entry"),
	Google_Analytics("Google Analytics"),
	Open_Dental("Open Dental"),
	Eaglesoft("Eaglesoft"),
	Facebook("Facebook"),
	QuickBooks("QuickBooks"),
	DentrixG6("DentrixG6"),
	DentrixG6v2("DentrixG6v2"),
	DentrixG5("DentrixG5");

	private String displayName;

	private SystemDataSourceProvider(String displayName) {
		this.displayName = displayName;
	}

	public String toDisplayName() {
		return displayName;
	}

	/**
	 * Checks constants in declaration order, comparing the label and then name(), ignoring case.
	 * For example, "open dental" and "OPEN_DENTAL" both give Open_Dental. Returns null when
	 * nothing matches, including for null input.
	 */
	public static SystemDataSourceProvider getEnum(String value){
		for(SystemDataSourceProvider provider : SystemDataSourceProvider.values()){
			if(provider.toDisplayName().equalsIgnoreCase(value)) {
				return provider;
			} else if(provider.name().equalsIgnoreCase(value)) {
				return provider;
			}
		}
		return null;
	}
}
