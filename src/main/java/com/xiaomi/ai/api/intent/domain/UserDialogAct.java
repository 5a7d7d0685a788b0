/*
 * Enumerates dialog acts, each with an id and a string name, and maps names to constants and back:
 * read delegates to find, and write returns getName.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum UserDialogAct {

	@JsonEnumDefaultValue
	Request(1, "Request"),
	
	Inform(2, "Inform"),
	
	Cancel(3, "Cancel"),
	
	Confirm(4, "Confirm"),
	
	Select(5, "Select");
	
	private int id;
	private String name;
	
	private UserDialogAct(int id, String name){
		this.id = id;
		this.name = name;
	}
	
	// Falls back to the first constant when no name matches.
	public static UserDialogAct find(String name){
		for(UserDialogAct t : values())
    	{
    		// A null name matches no constant, because equals on a non-null name returns false, so
    		// find(null) also gives Request.
    		if(t.name.equals(name))
    		{
    			return t;
    		}
    	}
    	return (values().length > 0) ? values()[0] : null;
	}
	
	public static UserDialogAct read(String name) {
		return UserDialogAct.find(name);
	}

	public static String write(UserDialogAct x) {
		// x must be non-null; write(null) throws NullPointerException.
		return x.getName();
	}
	
	public int getId()
    {
        return this.id;
    }
	
	public String getName(){
		return this.name;
	}
}
