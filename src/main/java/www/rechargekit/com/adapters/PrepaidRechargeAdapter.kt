/*
 * Declares PrepaidRechargeAdapter as an empty class with no members.
 */
package www.rechargekit.com.adapters

class PrepaidRechargeAdapter
