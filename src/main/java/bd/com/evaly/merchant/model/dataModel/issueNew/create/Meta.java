/*
 * Empty serializable type with no fields, whose toString always returns "Meta{}".
 */
package bd.com.evaly.merchant.model.dataModel.issueNew.create;

import java.io.Serializable;

public class Meta implements Serializable{
	@Override
 	public String toString(){
		return 
			"Meta{" + 
			"}";
		}
}
