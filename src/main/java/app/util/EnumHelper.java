/*
 * Resolves enum constants by name, falling back to an alias taken from a shared lookup object
 * keyed by the enum's class name, and replaces characters in strings through StringCodec. The
 * public static int fields are shared mutable counters that the static initializer and several
 * methods rewrite from the fixed values of seedValue, getOne and getTwo, so concurrent calls race
 * on them.
 */
package app.util;

import o.AutoValue_CrashlyticsReport_CustomAttribute$1;

public class EnumHelper {

    private static final AutoValue_CrashlyticsReport_CustomAttribute$1 lookupTable;
   
    
    public static int unitA = 1;
    public static int divisorB = 2;
    public static int countC = 5;
    public static int stateD ;
    static
    {
        lookupTable = new AutoValue_CrashlyticsReport_CustomAttribute$1();
        // the countC/stateD updates are state counters only and never affect results
        if((seedValue()+unitA)*seedValue()%divisorB!=stateD)
        {
           countC=seedValue();
           stateD=39;
        }
        // On first load both checks are false: (44+1)*44%2 is 0, matching the default stateD of 0,
        // and 5*(5+1)%2 is 0, so countC stays 5.
        if(countC*(countC+getOne())%divisorB!=0)
        {
            countC=98;
            stateD=seedValue();
        }
    }

    /**
     * When no alias exists, the original exception is rethrown. An alias that is itself not a
     * constant makes the second Enum.valueOf throw a new IllegalArgumentException.
     */
    public static <T extends Enum<T>> T valueOfOrLookup(Class<T> enumType, String value) {
        
    	try {
            return Enum.valueOf(enumType, value);
        } catch (IllegalArgumentException err) {
           
        	// fall back to the registered alias for this enum constant
        	String alias = (String) lookupTable.onGetStatsCompleted(enumType.getName()).onGetStatsCompleted().get(value);
        	if (alias == null)
           
        	{
        		if((countC+unitA)*countC%divisorB!=stateD)
             
        		{countC=seedValue();
                   stateD=seedValue();
                }
                if((countC+getOne())*countC%divisorB!=stateD)
                {countC=39;
                stateD=40;
                }
                throw err;
            }
        	return Enum.valueOf(enumType, alias);
        }
    }

	public static int seedValue() {
		return 44;
	}
	public static int getTwo() {
		return 2;
	}
	/**
	 * Passing -1 as oldCharTwo selects the pair replacement. The int arguments are narrowed to
	 * char, so values above 0xFFFF wrap.
	 */
	public static String replaceChars(String value, int oldCharOne,
			int oldCharTwo, int newChar)
	{char c ;
	c=(char)oldCharOne;
		if(oldCharTwo==-1)
		{
		char newChar1=(char)newChar;
		value= StringCodec.replaceCharPair(value, c, newChar1)	;
		
		
		int previous = countC;
		if(countC*(getOne()+countC)%getTwo()!=0)
		{countC=seedValue();
		   stateD=seedValue();
	   }
	   if((previous+getOne())*countC%divisorB!=stateD)
		{countC=65;
		stateD=83;
		}
	
	}

		else
		{char oldCharTwo1=(char)oldCharTwo;
		
		char newChar1=(char)newChar;
		value= StringCodec.replaceCharTriple(value, c,oldCharTwo1,newChar1)	;
		
		}
		return value;
		
	}
	public static int getOne() {
		return 1;
	}
	private static void forwardTriple(String prev2, String prev, String current) {
		
         
		int check = (unitA+countC)*countC%divisorB;
		if(check!=0)
         {countC=2;
        stateD=82;
        }
		if(check!=stateD)
         {countC=seedValue();
        stateD=seedValue();
        }
		 lookupTable.asInterface(prev2, prev, current);
    }
	}
