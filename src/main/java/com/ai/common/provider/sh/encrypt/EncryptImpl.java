/*
 * Generates random six-digit passwords and turns a six-character password into a 48-character text
 * and back. encrypt maps each character to a two-character token: a digit becomes its value plus a
 * per-position offset (7, 8, 6, 5, 10, 9), zero-padded to two digits, and any other character is
 * doubled. It then writes 24 tokens, the six in order followed by 18 rearranged repeats. decrypt
 * reads only the first six tokens and subtracts the same offsets. No state is shared between the
 * methods.
 */
package com.ai.common.provider.sh.encrypt;

import com.ai.common.util.interfaces.IEncrypt;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

/**
 * @Description: 6位固定密码的加解密算法
 */
public final class EncryptImpl implements IEncrypt {
	

	/**
	 * 产生6位随机数字
	 */
	public String getRandomPassword() {
		String num = "";
		// SecureRandom is used through the Random interface, so only nextLong is needed from it.
		Random r = new SecureRandom();
		long l;
		// A draw equal to 123456 is discarded and the loop draws again, so that value is never
		// returned.
		do {
			// 重新取数，避免生成123456
			l = java.lang.Math.abs(r.nextLong()) % 1000000;
		} while (l == 123456);
		num = String.valueOf(l);
		// Short values are padded by appending zeros on the right, not the left: a draw of 4207 is
		// returned as "420700".
		if (num.length() < 6) {
			int i = 0, iMoreLen = 6 - num.length();
			for (i = 0; i < iMoreLen; i++) {
				num = new StringBuffer().append(num).append("0").toString();
			}
		}
		return num;
	}

	/**
	 * 6位固定密码的解密过程
	 */
	public String decrypt(String s_Encrypt) throws Exception {
		// These defaults are always overwritten, because each position has a digit branch and a
		// non-digit branch.
		char v_Prox1 = '0', v_Prox2 = '0', v_Prox3 = '0', v_Prox4 = '0',
				v_Prox5 = '0', v_Prox6 = '0';
		short v_Encryx1 = 0, v_Encryx2 = 0, v_Encryx3 = 0, v_Encryx4 = 0,
				v_Encryx5 = 0, v_Encryx6 = 0;
		if (StringUtils.isBlank(s_Encrypt)) {
			throw new Exception("密文不能为空");
		}
		s_Encrypt = s_Encrypt.trim();
		// 48 characters is 24 two-character tokens, the exact length encrypt produces, although
		// only the first 12 characters are read below.
		if (s_Encrypt.length() != 48) {
			throw new Exception("密文长度必须为48位");
		}
		// Tokens start at even offsets 0, 2, 4, 6, 8 and 10; the digit test looks only at a
		// token's first character, matching encrypt, where a digit token is always two digits and
		// a non-digit token is one character written twice.
		char[] c_Encrypt = s_Encrypt.toCharArray();		
		// 解析第一位
		if (Character.isDigit(c_Encrypt[0])) {
			// Example: a first token of "07" parses to 7, and 7 - 5 - 2 = 0 gives '0'; "16" gives
			// 9. Only the first character of the difference is kept, so the result is one digit
			// only for tokens that encrypt produced.
			v_Encryx1 = Short.parseShort(StringUtils.substring(s_Encrypt, 0, 2));
			v_Prox1 = String.valueOf((v_Encryx1 - 5 - 2)).toCharArray()[0];
		} else {
			// A non-digit token is the plain character doubled, so its first copy is the plain
			// character.
			v_Prox1 = c_Encrypt[0];
		}
		// 解析第二位
		if (Character.isDigit(c_Encrypt[2])) {
			v_Encryx2 = Short.parseShort(StringUtils.substring(s_Encrypt, 2, 4));
			v_Prox2 = String.valueOf((v_Encryx2 - 8)).toCharArray()[0];
		} else {
			v_Prox2 = c_Encrypt[2];
		}
		// 解析第三位
		if (Character.isDigit(c_Encrypt[4])) {
			v_Encryx3 = Short.parseShort(StringUtils.substring(s_Encrypt, 4, 6));
			v_Prox3 = String.valueOf((v_Encryx3 - 6)).toCharArray()[0];
		} else {
			v_Prox3 = c_Encrypt[4];
		}
		// 解析第四位
		if (Character.isDigit(c_Encrypt[6])) {
			v_Encryx4 = Short.parseShort(StringUtils.substring(s_Encrypt, 6, 8));
			v_Prox4 = String.valueOf((v_Encryx4 - 5)).toCharArray()[0];
		} else {
			v_Prox4 = c_Encrypt[6];
		}
		// 解析第五位
		if (Character.isDigit(c_Encrypt[8])) {
			v_Encryx5 = Short.parseShort(StringUtils.substring(s_Encrypt, 8, 10));
			// Position five adds 10 when encrypting, so its tokens run from "10" to "19" and never
			// need zero padding.
			v_Prox5 = String.valueOf((v_Encryx5 - 10)).toCharArray()[0];
		} else {
			v_Prox5 = c_Encrypt[8];
		}
		// 解析第六位
		if (Character.isDigit(c_Encrypt[10])) {
			v_Encryx6 = Short.parseShort(StringUtils.substring(s_Encrypt, 10, 12));
			v_Prox6 = String.valueOf((v_Encryx6 - 9)).toCharArray()[0];
		} else {
			v_Prox6 = c_Encrypt[10];
		}

		// The output keeps the positions in order, one character each, so a valid 48-character
		// input always yields six characters.
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(v_Prox1);
		strBuilder.append(v_Prox2);
		strBuilder.append(v_Prox3);
		strBuilder.append(v_Prox4);
		strBuilder.append(v_Prox5);
		strBuilder.append(v_Prox6);
		return strBuilder.toString();
	}

	/**
	 * 6位密码加密
	 */
	public String encrypt(String s_Prox) throws Exception {// 6位明文密码
		short v_Prox1 = 0, v_Prox2 = 0, v_Prox3 = 0, v_Prox4 = 0, v_Prox5 = 0, v_Prox6 = 0;
		short v_Encryx1 = 0, v_Encryx2 = 0, v_Encryx3 = 0, v_Encryx4 = 0,
				v_Encryx5 = 0, v_Encryx6 = 0;		
		String v_cEncryx1 = "", v_cEncryx2 = "", v_cEncryx3 = "", v_cEncryx4 = "", v_cEncryx5 = "", v_cEncryx6 = "";
		if (StringUtils.isBlank(s_Prox)) { // 密码明文不能为空
			throw new Exception("密码明文不能为空");
		}
		s_Prox = s_Prox.trim();
		// The length check runs after trimming, so " 123456 " is accepted as "123456".
		if (s_Prox.length() != 6) { // 密码长度必须为6位
			throw new Exception("密码明文长度必须为6位");
		}
		char[] planTextChars = s_Prox.toCharArray(); // 转换成字符数组
		char c_Prox1 = planTextChars[0];
		char c_Prox2 = planTextChars[1];
		char c_Prox3 = planTextChars[2];
		char c_Prox4 = planTextChars[3];
		char c_Prox5 = planTextChars[4];
		char c_Prox6 = planTextChars[5];

		// 加密第一位
		if (Character.isDigit(c_Prox1)) {
			v_Prox1 = Short.parseShort(String.valueOf(c_Prox1));
			v_Encryx1 = (short) (v_Prox1 + 5 + 2);
			// Padding is needed only where the offset is below 10: digits 0 to 2 here, 0 to 1 at
			// position two, 0 to 3 at position three, 0 to 4 at position four and 0 at position
			// six. The largest token is 9 + 10 = 19.
			if (v_Encryx1 < 10) {
				v_cEncryx1 = new StringBuffer().append("0").append(v_Encryx1).toString();
			} else {
				v_cEncryx1 = new StringBuffer().append("").append(v_Encryx1).toString();
			}
		} else {
			// A non-digit is stored as itself twice, such as "a" giving "aa", so a non-digit is
			// stored as itself in the output.
			v_cEncryx1 = new StringBuilder().append(c_Prox1).append(c_Prox1).toString();
		}

		// 加密第二位
		if (Character.isDigit(c_Prox2)) {
			v_Prox2 = Short.parseShort(String.valueOf(c_Prox2));
			v_Encryx2 = (short) (v_Prox2 + 8);
			if (v_Encryx2 < 10) {
				v_cEncryx2 = new StringBuffer().append("0").append(v_Encryx2).toString();
			} else {
				v_cEncryx2 = new StringBuffer().append("").append(v_Encryx2).toString();
			}
		} else {
			v_cEncryx2 = new StringBuilder().append(c_Prox2).append(c_Prox2).toString();
		}

		// 加密第三位
		if (Character.isDigit(c_Prox3)) {
			v_Prox3 = Short.parseShort(String.valueOf(c_Prox3));
			v_Encryx3 = (short) (v_Prox3 + 6);
			if (v_Encryx3 < 10) {
				v_cEncryx3 = new StringBuffer().append("0").append(v_Encryx3).toString();
			} else {
				v_cEncryx3 = new StringBuffer().append("").append(v_Encryx3).toString();
			}
		} else {
			v_cEncryx3 = new StringBuilder().append(c_Prox3).append(c_Prox3).toString();
		}

		// 加密第四位
		if (Character.isDigit(c_Prox4)) {
			v_Prox4 = Short.parseShort(String.valueOf(c_Prox4));
			v_Encryx4 = (short) (v_Prox4 + 5);
			if (v_Encryx4 < 10) {
				v_cEncryx4 = new StringBuffer().append("0").append(v_Encryx4).toString();
			} else {
				v_cEncryx4 = new StringBuffer().append("").append(v_Encryx4).toString();
			}
		} else {
			v_cEncryx4 = new StringBuilder().append(c_Prox4).append(c_Prox4).toString();
		}

		// 加密第五位
		if (Character.isDigit(c_Prox5)) {
			v_Prox5 = Short.parseShort(String.valueOf(c_Prox5));
			v_Encryx5 = (short) (v_Prox5 + 10);
			if (v_Encryx5 < 10) {
				v_cEncryx5 = new StringBuffer().append("0").append(v_Encryx5).toString();
			} else {
				v_cEncryx5 = new StringBuffer().append("").append(v_Encryx5).toString();
			}
		} else {
			v_cEncryx5 = new StringBuilder().append(c_Prox5).append(c_Prox5).toString();
		}

		// 加密第六位
		if (Character.isDigit(c_Prox6)) {
			v_Prox6 = Short.parseShort(String.valueOf(c_Prox6));
			v_Encryx6 = (short) (v_Prox6 + 9);
			if (v_Encryx6 < 10) {
				v_cEncryx6 = new StringBuffer().append("0").append(v_Encryx6).toString();
			} else {
				v_cEncryx6 = new StringBuffer().append("").append(v_Encryx6).toString();
			}
		} else {
			v_cEncryx6 = new StringBuilder().append(c_Prox6).append(c_Prox6).toString();
		}

		// Six tokens in order fill the first 12 characters, which are all that decrypt reads; the
		// 18 tokens that follow repeat the same six in a fixed shuffled order, making 24 tokens of
		// two characters, which is 48.
		StringBuilder encrypt = new StringBuilder(48);
		encrypt.append(v_cEncryx1);
		encrypt.append(v_cEncryx2);
		encrypt.append(v_cEncryx3);
		encrypt.append(v_cEncryx4);
		encrypt.append(v_cEncryx5);
		encrypt.append(v_cEncryx6);
		// From here the order is 3, 1, 5, 6, 4, 2, then 6, 4, 3, 1, 2, 5, then 4, 3, 5, 4, 2, 1;
		// changing it alters the stored text but not what decrypt returns.
		encrypt.append(v_cEncryx3);
		encrypt.append(v_cEncryx1);
		encrypt.append(v_cEncryx5);
		encrypt.append(v_cEncryx6);
		encrypt.append(v_cEncryx4);
		encrypt.append(v_cEncryx2);
		encrypt.append(v_cEncryx6);
		encrypt.append(v_cEncryx4);
		encrypt.append(v_cEncryx3);
		encrypt.append(v_cEncryx1);
		encrypt.append(v_cEncryx2);
		encrypt.append(v_cEncryx5);
		encrypt.append(v_cEncryx4);
		encrypt.append(v_cEncryx3);
		encrypt.append(v_cEncryx5);
		encrypt.append(v_cEncryx4);
		encrypt.append(v_cEncryx2);
		encrypt.append(v_cEncryx1);

		// 返回加密后密码
		return encrypt.toString();
	}

	public static void main(String[] args) throws Exception {
		for (int i = 0; i < 1; i++) {
		}
	}
}
