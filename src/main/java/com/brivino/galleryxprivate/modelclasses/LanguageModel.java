/*
 * Holds a language's name and code with an int resource, all given to the constructor.
 */
package com.brivino.galleryxprivate.modelclasses;

public class LanguageModel {

    public String lan_name;
    public String lan_code;
    public int drawRes;

    public LanguageModel(int drawRes,String lan_name,String lan_code){
        this.drawRes = drawRes;
        this.lan_name=lan_name;
        this.lan_code=lan_code;

    }
}
