/*
 * Runs a fixed, branch-free network of AND, OR, XOR and AND-NOT steps over the integer fields of
 * one shared zzby object, reading and overwriting those fields in place. The object is handed in
 * at construction and kept by reference, so each call to transform starts from whatever values the
 * previous call, or any other holder of the same object, left behind. No shift, add or compare
 * appears, so every bit position of every field is computed from the same bit position of the
 * inputs alone, as if many one-bit circuits ran side by side. Many fields double as scratch slots
 * and are overwritten several times, so the statement order is part of the result.
 */
package unnamed;

import com.google.android.gms.internal.zzby;

/**
 * Holds only a reference to the shared state; all of its behaviour lives in transform, which can
 * be called again and again on the same instance, each time continuing from the state the last
 * call produced.
 */
public final class BitsliceCipher implements BlockTransform {
    /**
     * Read and written by transform; no method here assigns a different object to it after
     * construction.
     */
    private zzby state;

    /**
     * Keeps the given object itself, not a copy, so fields changed by transform are seen through
     * every other reference to that same object.
     */
    private BitsliceCipher(zzby state) { this.state = state; }

    /**
     * Delegates to the private constructor to store state.
     */
    public BitsliceCipher(zzby state, KeyParams params) { this(state); }

    @Override
    public final void transform(byte[] input, byte[] output) {
        // zznz is first combined with zznx and then masked by zzpc, so a bit survives only where
        // zzpc is 1 and zznx ^ zznz is 0. Example with four-bit values zznx=1010 and zznz=0110:
        // the XOR gives 1100, and with zzpc=0111 the masked value is 0011.
        state.zznz = state.zznx ^ state.zznz;

        state.zznz = state.zzpc & ~state.zznz;
        state.zznz = state.zzoE ^ state.zznz;
        // zzmz is updated by XOR rather than replaced, so its entering value stays mixed into the
        // new one; every statement below reads this updated zzmz.
        state.zzmz = state.zznz ^ state.zzmz;

        // zznx is set to zzmz & zznf and must be read by the zzmm and zzoE steps before it is
        // overwritten with zzmz & zzmj further down.
        state.zznz = state.zzmj | state.zzmz;
        state.zzoE = state.zznf | state.zzmz;
        state.zznx = state.zzmz & state.zznf;
        state.zzmm = state.zzmH & state.zznx;
        state.zzoT = state.zznf ^ state.zzmz;
        // zzoR becomes zzoE ^ (zzmH & ~zzoT), with zzoE = zznf | zzmz and zzoT = zznf ^ zzmz at
        // this point; zzoE is reused as scratch a few steps later, so this must run first.
        state.zzoR = state.zzmH & ~state.zzoT;
        state.zzoR = state.zzoE ^ state.zzoR;

        // x ^ (x & y) equals x & ~y, so zzmQ ends as zzoT & ~zzmH: with zzoT=1100 and zzmH=1010,
        // zzoT & zzmH is 1000 and the XOR gives 0100.
        state.zzmQ = state.zzmH & state.zzoT;
        state.zzmQ = state.zzoT ^ state.zzmQ;
        state.zzoY = state.zzmH & ~state.zzoT;
        state.zznL = state.zzoT ^ state.zzmH;
        state.zzna = state.zzmH & ~state.zzmz;

        // zzpq combines the original zzoE (zznf | zzmz) before the next statement overwrites zzoE;
        // the new zzoE works out to zzmz & (zznf ^ zzmH), since (a & b) ^ (a & c) equals a & (b ^
        // c).
        state.zzpq = state.zzmH & state.zzmz;
        state.zzpq = state.zzoE ^ state.zzpq;
        state.zzoE = state.zzmH & state.zzmz;
        state.zzoE = state.zznx ^ state.zzoE;
        state.zznx = state.zzmz & state.zzmj;

        // zzpr holds the bits set in zznf but not in zzmz, so zzpr | zzmz, stored in zzpt, equals
        // zznf | zzmz. Example: zznf=1100 and zzmz=1010 give zzpr=0100 and zzpt=1110.
        state.zzpr = state.zznf & ~state.zzmz;
        state.zzps = state.zzmH & ~state.zzpr;
        state.zzpt = state.zzpr | state.zzmz;
        state.zzpu = state.zzmH & state.zzpt;
        state.zzpu = state.zzpr ^ state.zzpu;

        // zzoL absorbs zzpt by XOR before zzpt is reused as scratch in the next group, so this
        // read sees zznf | zzmz.
        state.zzoL = state.zzpt ^ state.zzoL;

        state.zzpt = state.zzmH & state.zzpt;
        state.zzpt = state.zzoT ^ state.zzpt;
        state.zzpr = state.zzmH & ~state.zzpr;

        // zzoT is reassigned only after every read of its earlier value zznf ^ zzmz above; it now
        // holds zznf ^ (zzmH & zzmz).
        state.zzoT = state.zzmH & state.zzmz;
        state.zzoT = state.zznf ^ state.zzoT;
        state.zzpv = state.zzmH & ~state.zzmz;

        // zzpw keeps the bits of zzmz absent from zznf, so zzpx = zzmz & ~zzpw reduces to zzmz &
        // zznf; with zzmz=1010 and zznf=1100, zzpw is 0010 and zzpx is 1000.
        state.zzpw = state.zzmz & ~state.zznf;
        state.zzpx = state.zzmz & ~state.zzpw;
        state.zzps = state.zzpx ^ state.zzps;
        state.zznB = state.zzpx ^ state.zznB;
        state.zzpx = state.zzmH & ~state.zzpw;
        state.zzpx = state.zzpw ^ state.zzpx;
        state.zzpv = state.zzpw ^ state.zzpv;
        state.zzpy = state.zzmH & ~state.zzpw;
        state.zzpy = state.zzmz ^ state.zzpy;
        state.zzpz = state.zzpw ^ state.zzmH;
        // A separate strand starts here from zzoJ and zzms and runs through zzoN, zzne, zzmI and
        // zzpi into zznX and then zzmF; it reads none of the fields written by the zzmz steps
        // above.
        state.zzoJ = state.zzms ^ state.zzoJ;
        state.zzpA = state.zzoJ & state.zzoN;
        state.zzpA = state.zzne ^ state.zzpA;
        state.zzpA = state.zzmI & ~state.zzpA;
        state.zzpA = state.zzpi ^ state.zzpA;
        state.zznX = state.zzpA ^ state.zznX;
        state.zzmF = state.zznX ^ state.zzmF;

        // zzok is built from the updated zzoJ, masked by zzmI and zzmA, mixed with zznT and then
        // folded into zznF, which gates many later steps through & and & ~.
        state.zzok = state.zzoJ ^ state.zzok;
        state.zzok = state.zzmI & ~state.zzok;
        state.zzok = state.zznt ^ state.zzok;
        state.zzok = state.zzok & ~state.zzmA;

        state.zzmt = state.zzoJ ^ state.zzmt;
        state.zznT = state.zzmt ^ state.zznT;
        state.zzok = state.zznT ^ state.zzok;

        state.zznF = state.zzok ^ state.zznF;
        // zzlU is cleared wherever zzot is set, using zzot as it was on entry; zzot is only
        // XOR-updated much further down, and this zzlU value is still what the zznn step reads,
        // because zzlU is rebuilt only after that.
        state.zzlU = state.zzlU & ~state.zzot;
        state.zzph = state.zzlU ^ state.zzph;
        state.zznZ = state.zzph ^ state.zznZ;
        state.zznZ = state.zznr & ~state.zznZ;
        state.zznZ = state.zzmk ^ state.zznZ;

        // zzmK is XOR-updated here and again near the end; every use of zzmK in the long stretch
        // that follows sees this intermediate value, while statements after the second update see
        // the final one.
        state.zzmK = state.zznZ ^ state.zzmK;
        // zznZ takes zzoQ ^ zzmK and keeps it untouched until the zzpe chain reads it.
        state.zznZ = state.zzoQ ^ state.zzmK;
        // zznw becomes zzmK & ~zznw, so each bit is 1 only where zzmK is 1 and the entering zznw
        // is 0; the result feeds zzoI below.
        state.zznw = state.zzmK & ~state.zznw;
        state.zzoF = state.zzmK & state.zzoF;
        state.zzoF = state.zzoP ^ state.zzoF;
        state.zzoF = state.zzmu & ~state.zzoF;
        state.zzoP = state.zzmK & ~state.zzmC;
        state.zzoP = state.zzmh ^ state.zzoP;
        state.zzoP = state.zzmu & state.zzoP;
        state.zzmh = state.zzmK & state.zzmS;
        state.zzmh = state.zznb ^ state.zzmh;
        state.zzoI = state.zzmK & state.zzoI;
        state.zzoI = state.zzmu & state.zzoI;
        state.zzoI = state.zznw ^ state.zzoI;
        // zzoo is ORed into zzoI, zzpd and zzoP and masked out of zznp in this stretch, always
        // with the value zzoo had on entry; zzoo is XOR-updated later and then read with its new
        // value, so moving these statements below that update would change them.
        state.zzoI = state.zzoo | state.zzoI;

        // Pairs of the form t = zzmK & t then t = u ^ t select per bit by zzmK: for zznu, where a
        // zzmK bit is 0 the result bit equals zzoC, and where it is 1 it equals zzoC ^ zznu.
        state.zznu = state.zzmK & state.zznu;
        state.zznu = state.zzoC ^ state.zznu;
        state.zzmv = state.zzmK & state.zzmv;
        state.zzmv = state.zzmu & ~state.zzmv;

        state.zzpd = state.zzmK & ~state.zzpd;
        state.zzpd = state.zzoQ ^ state.zzpd;
        state.zzpd = state.zzmu & ~state.zzpd;
        state.zzpd = state.zznu ^ state.zzpd;
        state.zzpd = state.zzoo | state.zzpd;

        state.zzmU = state.zzmK & ~state.zzmU;
        state.zzmU = state.zzoB ^ state.zzmU;
        state.zzoF = state.zzmU ^ state.zzoF;
        state.zzpd = state.zzoF ^ state.zzpd;
        // zzmb absorbs the zzpd chain by XOR; the next group then splits zzmb and zzmF into their
        // overlap cells.
        state.zzmb = state.zzpd ^ state.zzmb;

        // zznx keeps the zzmb bits where zzmz & zzmj, set in the opening block, is 0.
        state.zznx = state.zzmb & ~state.zznx;
        // These steps store each region of the zzmb/zzmF truth table: with zzmb=1100 and zzmF=1010
        // they give zzpd=0100 (zzmb only), zzoF=1110 (either), zzmU=0100 (the same cell as zzpd),
        // zzoB=1000 (both) and zznu=0010 (zzmF only). The zznd group further down reads these
        // cells, so none of them may be overwritten before it.
        state.zzpd = state.zzmb & ~state.zzmF;
        state.zzoF = state.zzmF | state.zzmb;
        state.zzmU = state.zzoF & ~state.zzmF;
        state.zzoB = state.zzmb & state.zzmF;
        state.zznu = state.zzmF & ~state.zzmb;

        // zzoP gathers zznv, zzoa and zzoo, then is XORed into zzmP, which masks zznB next and
        // gates the zzmX steps later.
        state.zznv = state.zzmK & state.zznv;
        state.zznv = state.zznW ^ state.zznv;
        state.zzoP = state.zznv ^ state.zzoP;
        state.zzoP = state.zzoo | state.zzoP;

        state.zzoa = state.zzmK & ~state.zzoa;
        state.zzoa = state.zzog ^ state.zzoa;
        state.zzoa = state.zzmu & state.zzoa;
        state.zzoa = state.zzmh ^ state.zzoa;
        state.zzoP = state.zzoa ^ state.zzoP;
        state.zzmP = state.zzoP ^ state.zzmP;

        // zznB becomes zzmP & ~zznB, where zznB had been XORed with zzpx = zzmz & zznf in the
        // opening block.
        state.zznB = state.zzmP & ~state.zznB;

        // zzpe ends as zznZ ^ (zzmu & (zzmD ^ (zzmK & zzpe))), with zznZ still holding zzoQ ^
        // zzmK.
        state.zzpe = state.zzmK & state.zzpe;
        state.zzpe = state.zzmD ^ state.zzpe;
        state.zzpe = state.zzmu & state.zzpe;
        state.zzpe = state.zznZ ^ state.zzpe;

        state.zzoG = state.zzmK & ~state.zzoG;
        state.zzoG = state.zzoi ^ state.zzoG;

        state.zznp = state.zzmK & ~state.zznp;
        state.zznp = state.zznl ^ state.zznp;
        state.zznp = state.zzmu & ~state.zznp;
        state.zznp = state.zzoG ^ state.zznp;
        state.zznp = state.zznp & ~state.zzoo;
        state.zznp = state.zzpe ^ state.zznp;

        // zzoZ absorbs the zznp result by XOR; the OR with zzoy that follows reuses zznp as
        // scratch, and zzoZ is read as a mask throughout the later zzoh steps.
        state.zzoZ = state.zznp ^ state.zzoZ;
        state.zznp = state.zzoZ | state.zzoy;
        // zzlX and zzmv combine into zzoI and then into zzmp; after this both are scratch and are
        // rebuilt from zzmG.
        state.zzlX = state.zzlX & ~state.zzmK;
        state.zzlX = state.zzoC ^ state.zzlX;
        state.zzmv = state.zzlX ^ state.zzmv;
        state.zzoI = state.zzmv ^ state.zzoI;

        state.zzmp = state.zzoI ^ state.zzmp;
        // zzmn reads zzlU as set near the start, then zzmn, zzos and finally zzmG are built by
        // XOR; the updated zzmG is the main input of the long stretch that follows.
        state.zzmn = state.zzmn & ~state.zzlU;
        state.zzmn = state.zzoh & ~state.zzmn;
        state.zzmn = state.zzov ^ state.zzmn;

        state.zzos = state.zzmn ^ state.zzos;
        state.zzmG = state.zzos ^ state.zzmG;
        // zzos becomes zzmL ^ (zzmG & ~zzni); the next two statements split it into its part
        // outside zzmW (zzmn) and its union with zzmW (zzos), and both are read later.
        state.zzos = state.zzmG & ~state.zzni;
        state.zzos = state.zzmL ^ state.zzos;
        state.zzmn = state.zzos & ~state.zzmW;
        state.zzos = state.zzmW | state.zzos;

        // Fields such as zzov, zzoI, zzmv, zzlX and zznU are reused here as temporaries; each is
        // read in its old meaning before being reassigned, so those reads must stay ahead of the
        // writes.
        state.zzov = state.zzoV ^ state.zzmG;
        state.zzoI = state.zzov & ~state.zzmW;

        state.zzob = state.zzov ^ state.zzob;

        state.zzmv = state.zzop ^ state.zzmG;
        state.zzmv = state.zzmv & ~state.zzmW;

        state.zzlX = state.zzmG & state.zzpc;
        state.zzlX = state.zzmL ^ state.zzlX;

        // zznE is ORed with zzmG and XORed with zzml, both read before zzml is itself rebuilt from
        // zznk | zzmG a few statements later.
        state.zznE = state.zznE | state.zzmG;
        state.zznE = state.zzml ^ state.zznE;

        state.zzoH = state.zzmG | state.zzoH;
        state.zzoH = state.zznU ^ state.zzoH;
        state.zzoH = state.zzow | state.zzoH;

        state.zznU = state.zzmZ ^ state.zzmG;
        state.zznQ = state.zznU ^ state.zznQ;

        state.zznU = state.zzmG & ~state.zzpc;
        state.zznU = state.zzoV ^ state.zznU;

        state.zznG = state.zznG | state.zzmG;
        state.zznG = state.zznM ^ state.zznG;

        state.zzml = state.zznk | state.zzmG;
        state.zzml = state.zzow | state.zzml;

        state.zzoC = state.zzmG & state.zzmL;

        state.zzpe = state.zzoC & ~state.zzmW;

        // zzoG becomes zzmy ^ (zzmG & zzmy), which equals zzmy & ~zzmG: with zzmy=1100 and
        // zzmG=1010 the AND is 1000 and the XOR 0100.
        state.zzoG = state.zzmG & state.zzmy;
        state.zzoG = state.zzmy ^ state.zzoG;

        state.zzoI = state.zzoG ^ state.zzoI;

        state.zzoG = state.zzmG & ~state.zznH;
        state.zzoG = state.zzmL ^ state.zzoG;
        state.zzmn = state.zzoG ^ state.zzmn;
        state.zzmn = state.zzns | state.zzmn;
        state.zzoK = state.zzmG & state.zzoK;
        state.zzoK = state.zzoq ^ state.zzoK;
        // zzoG runs a chain through zzox, zznI, zzow, zzod, zzmY and zznQ into zzoc, and is then
        // reset to zzmG & zzmy & ~zzmW as a new temporary.
        state.zzoG = state.zzox & ~state.zzmG;
        state.zzoG = state.zznI ^ state.zzoG;
        state.zzoG = state.zzoG & ~state.zzow;
        state.zzoG = state.zzod ^ state.zzoG;
        state.zzoG = state.zzmY & ~state.zzoG;
        state.zzoG = state.zznQ ^ state.zzoG;
        state.zzoc = state.zzoG ^ state.zzoc;
        state.zzoG = state.zzmG & state.zzmy;
        state.zzoG = state.zzoG & ~state.zzmW;

        // zznQ was last read by the zzoG chain just above; it is now rebuilt from zzmG and zzmy,
        // masked by zzmW and zzns, and finally ORed with zzmO.
        state.zznQ = state.zzmG & ~state.zzmy;
        state.zznQ = state.zzmL ^ state.zznQ;
        state.zznQ = state.zznQ & ~state.zzmW;
        state.zznQ = state.zznU ^ state.zznQ;
        state.zznQ = state.zznQ & ~state.zzns;
        state.zznQ = state.zzlX ^ state.zznQ;
        state.zznQ = state.zzmO | state.zznQ;

        // zzml here uses the zzml built from zzow | (zznk | zzmG) above, so that earlier statement
        // must not move below this one.
        state.zzlX = state.zzmG & state.zzoq;
        state.zzml = state.zzlX ^ state.zzml;
        state.zzml = state.zzmY & state.zzml;
        state.zzlX = state.zzmG & ~state.zzpc;
        state.zzlX = state.zzoD ^ state.zzlX;
        state.zznU = state.zzmW | state.zzlX;
        state.zzoG = state.zzlX ^ state.zzoG;
        // zzoO runs (zzoO | zzmG) ^ zznD, is masked by ~zzow and is XORed with zznE before zznE is
        // rebuilt in the next group.
        state.zzoO = state.zzoO | state.zzmG;
        state.zzoO = state.zznD ^ state.zzoO;
        state.zzoO = state.zzoO & ~state.zzow;
        state.zzoO = state.zznE ^ state.zzoO;

        // zzmv is rebuilt from zznE, zzns, zzoI and zzmO; the zzoI read here is the zzoG ^ zzoI
        // value formed earlier, read before zzoI is reset to zzoD ^ (zzmG & zzoV).
        state.zznE = state.zzmG & state.zzpc;
        state.zznE = state.zzoD ^ state.zznE;
        state.zzmv = state.zznE ^ state.zzmv;
        state.zzmv = state.zzns | state.zzmv;

        state.zzmv = state.zzoI ^ state.zzmv;
        state.zzmv = state.zzmv | state.zzmO;

        state.zzoI = state.zzmG & state.zzoV;
        state.zzoI = state.zzoD ^ state.zzoI;

        // zznh serves first as a masked copy feeding zzoH, then as zzoV ^ (zzmG & ~zzoD), which
        // the zzoM, zzpe and zznH chains read below.
        state.zznh = state.zzmG & state.zznh;
        state.zznh = state.zznm ^ state.zznh;
        state.zzoH = state.zznh ^ state.zzoH;

        state.zznh = state.zzmG & ~state.zzoD;
        state.zznh = state.zzoV ^ state.zznh;

        state.zzoM = state.zznh ^ state.zzoM;
        state.zzpe = state.zznh ^ state.zzpe;
        state.zzpe = state.zzpe & ~state.zzns;

        // zzmZ runs from (zzmZ | zzmG) through zznm, zzow, zznG, zzmY and zzoH into zzmT, then is
        // reused as a temporary; zzmT keeps the XOR-accumulated result.
        state.zzmZ = state.zzmZ | state.zzmG;
        state.zzmZ = state.zznm ^ state.zzmZ;
        state.zzmZ = state.zzow | state.zzmZ;

        state.zzmZ = state.zznG ^ state.zzmZ;
        state.zzmZ = state.zzmY & state.zzmZ;
        state.zzmZ = state.zzoH ^ state.zzmZ;
        state.zzmT = state.zzmZ ^ state.zzmT;
        state.zzmZ = state.zzmG & state.zzmy;
        state.zzmZ = state.zznH ^ state.zzmZ;

        // zznH is masked by zzmW and zzns, XORed with zzoG and ORed with zzmO; it is combined with
        // the zzop chain further down before reaching zzol.
        state.zznH = state.zzmW & ~state.zzmZ;
        state.zznH = state.zznh ^ state.zznH;
        state.zznH = state.zznH & ~state.zzns;
        state.zznH = state.zzoG ^ state.zznH;
        state.zznH = state.zzmO | state.zznH;

        state.zzmZ = state.zzmW | state.zzmZ;
        state.zzmZ = state.zzoC ^ state.zzmZ;
        state.zzmZ = state.zzns | state.zzmZ;
        state.zzmZ = state.zzoM ^ state.zzmZ;
        state.zzmZ = state.zzmZ & ~state.zzmO;

        // zzoM, zzmn and zznQ fold together and are XORed into zzmd; zznQ is then reused as zzmd ^
        // zzoy.
        state.zzoM = state.zzmG & ~state.zzni;
        state.zzoM = state.zzmW | state.zzoM;

        state.zzoM = state.zzoI ^ state.zzoM;
        state.zzmn = state.zzoM ^ state.zzmn;
        state.zznQ = state.zzmn ^ state.zznQ;
        state.zzmd = state.zznQ ^ state.zzmd;
        state.zznQ = state.zzmd ^ state.zzoy;

        state.zzmn = state.zznQ & ~state.zznf;

        // zzoM and zzoC both get zzoy & ~zzmd, while zzoG = zzmd ^ (zzoy & zzmd) equals zzmd &
        // ~zzoy. Example zzmd=1100 and zzoy=1010: zzoM and zzoC are 0010 and zzoG is 0100.
        state.zzoM = state.zzoy & ~state.zzmd;
        state.zzoI = state.zzoM & state.zznf;
        state.zzoC = state.zzoy & ~state.zzmd;
        state.zzoG = state.zzoy & state.zzmd;
        state.zzoG = state.zzmd ^ state.zzoG;
        state.zzmn = state.zzoG ^ state.zzmn;

        // zzmn is cleared wherever zznF is 0 and inverted elsewhere; zznF=1100 and zzmn=1010 give
        // 0100.
        state.zzmn = state.zznF & ~state.zzmn;

        // The zzox chain folds into zzmX by XOR; in the steps below each field picks bits by zzmX
        // and is then masked by zzmP or zznF.
        state.zzox = state.zzmG & ~state.zzox;
        state.zzox = state.zzoq ^ state.zzox;
        state.zzox = state.zzow | state.zzox;
        state.zzox = state.zzoK ^ state.zzox;
        state.zzox = state.zzmY & ~state.zzox;
        state.zzox = state.zzoO ^ state.zzox;
        state.zzmX = state.zzox ^ state.zzmX;

        // zzoE, zzpr and zzna are rebuilt from zzoR, zzoL, zzps and zzoY, all set in the opening
        // zzmz steps, so those must have run before this group.
        state.zzoE = state.zzoE & state.zzmX;
        state.zzoE = state.zzoR ^ state.zzoE;
        state.zzoE = state.zzmP & ~state.zzoE;
        state.zzpr = state.zzmX | state.zzpr;
        state.zzpr = state.zzoR ^ state.zzpr;
        state.zznB = state.zzpr ^ state.zznB;
        state.zzna = state.zzna & ~state.zzmX;
        state.zzna = state.zzoL ^ state.zzna;
        state.zzna = state.zzmP & state.zzna;

        state.zzpr = state.zzps & state.zzmX;
        state.zzpr = state.zzoY ^ state.zzpr;
        state.zzoE = state.zzpr ^ state.zzoE;

        state.zzoE = state.zznF & ~state.zzoE;
        state.zzoE = state.zznB ^ state.zzoE;
        // zznC absorbs the combined zzoE value; zznC later gates many of the zzms steps.
        state.zznC = state.zzoE ^ state.zznC;

        state.zzoE = state.zzmX & state.zzoL;
        state.zzoE = state.zznf ^ state.zzoE;
        // The zzpz chain ends XORed with zzmY and is later paired with zzmq to form their
        // truth-table cells once zzmq is updated.
        state.zzpz = state.zzmX & ~state.zzpz;
        state.zzpz = state.zzmc ^ state.zzpz;
        state.zzpz = state.zzmP & ~state.zzpz;
        state.zzpw = state.zzpw & state.zzmX;
        state.zzpw = state.zzpu ^ state.zzpw;
        state.zzpw = state.zzmP & ~state.zzpw;
        state.zzpw = state.zzoE ^ state.zzpw;

        state.zzoE = state.zzpv & state.zzmX;
        state.zzoE = state.zzpx ^ state.zzoE;
        state.zzoE = state.zzmP & state.zzoE;
        state.zzpx = state.zzmX | state.zznf;
        state.zzpx = state.zznL ^ state.zzpx;
        state.zzpu = state.zzmX & ~state.zznL;
        state.zzpu = state.zzoT ^ state.zzpu;
        state.zzpu = state.zzmP & state.zzpu;
        state.zzpu = state.zzpx ^ state.zzpu;

        state.zzpy = state.zzpy & ~state.zzmX;
        state.zzpy = state.zzoL ^ state.zzpy;

        state.zzps = state.zzmX & ~state.zzps;
        state.zzps = state.zznf ^ state.zzps;

        state.zzpz = state.zzps ^ state.zzpz;
        state.zzpz = state.zznF & ~state.zzpz;
        state.zzpz = state.zzpu ^ state.zzpz;
        state.zzpz = state.zzpz ^ state.zzmY;
        state.zzpq = state.zzmX & ~state.zzpq;
        state.zzpq = state.zznL ^ state.zzpq;
        state.zzna = state.zzpq ^ state.zzna;
        state.zzmm = state.zzmm & state.zzmX;
        state.zzmm = state.zzmQ ^ state.zzmm;
        state.zzoE = state.zzmm ^ state.zzoE;
        state.zzoE = state.zznF & ~state.zzoE;
        state.zzoE = state.zzpw ^ state.zzoE;
        // zzme and then zzoo absorb their results by XOR; zzoo is read with this new value by the
        // zznq, zzoM, zzng, zznk and zzpm steps near the end.
        state.zzme = state.zzoE ^ state.zzme;
        state.zzpv = state.zzpv & state.zzmX;
        state.zzpv = state.zzpt ^ state.zzpv;
        state.zzpv = state.zzmP & ~state.zzpv;
        state.zzpv = state.zzpy ^ state.zzpv;
        state.zzpv = state.zznF & state.zzpv;
        state.zzpv = state.zzna ^ state.zzpv;
        state.zzoo = state.zzpv ^ state.zzoo;

        // zzov = zzop ^ (zzmG & ~zzpc) is XORed through zznU, zzpe and zzmZ into zzot; zzot is
        // read with its new value by the later zzoh steps, while the zzlU step near the start read
        // its entering value.
        state.zznM = state.zzmG & ~state.zznM;
        state.zznM = state.zznk ^ state.zznM;
        state.zznM = state.zznM & ~state.zzow;
        state.zznk = state.zzmG & ~state.zzmy;
        state.zznk = state.zzoD ^ state.zznk;
        state.zznk = state.zznk & state.zzmW;
        state.zznk = state.zzov ^ state.zznk;
        state.zzov = state.zzmG & ~state.zzpc;
        state.zzov = state.zzop ^ state.zzov;
        state.zznU = state.zzov ^ state.zznU;
        state.zzpe = state.zznU ^ state.zzpe;
        state.zzmZ = state.zzpe ^ state.zzmZ;
        state.zzot = state.zzmZ ^ state.zzot;

        // The zzop chain combines with zznH and is XORed into zzol.
        state.zzop = state.zzmG & state.zzop;
        state.zzop = state.zzmy ^ state.zzop;
        state.zzop = state.zzmW | state.zzop;
        state.zzop = state.zzlX ^ state.zzop;
        state.zzop = state.zzop & ~state.zzns;
        state.zzop = state.zznk ^ state.zzop;
        state.zznH = state.zzop ^ state.zznH;
        state.zzol = state.zznH ^ state.zzol;
        state.zznH = state.zzol | state.zzmB;
        state.zzop = state.zzoS & ~state.zzol;

        // zzni, zzos and zzmv fold into zznd by XOR; zznd then drives the largest group of derived
        // values.
        state.zzni = state.zzmG & ~state.zzni;
        state.zzni = state.zzor ^ state.zzni;
        state.zzos = state.zzni ^ state.zzos;
        state.zzos = state.zzns | state.zzos;
        state.zzos = state.zzob ^ state.zzos;
        state.zzmv = state.zzos ^ state.zzmv;
        state.zznd = state.zzmv ^ state.zznd;

        // From zznd with zzmb, zzmF, zzmz and zzmj this group builds cell values such as zzmv =
        // zznd & ~zzmb and zzpy = zznd & zzmz; zzoB keeps the zzmb & zzmF value until the group's
        // last step reassigns it, so every read of zzoB here must stay above that.
        state.zzmv = state.zznd & ~state.zzmb;
        state.zzos = state.zznd & state.zzmb;
        state.zzos = state.zzmF ^ state.zzos;

        state.zzob = state.zznd & state.zzoB;
        state.zzni = state.zznd & state.zzmb;
        state.zzni = state.zzoF ^ state.zzni;
        state.zzor = state.zzmz & ~state.zznd;
        state.zznk = state.zznd & ~state.zzmj;
        state.zzlX = state.zznd & state.zznu;
        state.zzlX = state.zzoB ^ state.zzlX;
        state.zzmZ = state.zznd & ~state.zzmb;
        state.zzmZ = state.zzoB ^ state.zzmZ;
        state.zzpe = state.zznd & ~state.zzmF;
        state.zzpe = state.zzoF ^ state.zzpe;
        state.zznU = state.zzmU ^ state.zznd;
        // zzov = zznd | zzmz and zzoD = zzov & ~zzmz, which equals zznd & ~zzmz; with zznd=1100
        // and zzmz=1010, zzov is 1110 and zzoD 0100.
        state.zzov = state.zznd | state.zzmz;
        state.zzoD = state.zzov & ~state.zzmz;
        state.zzpv = state.zzmj | state.zzov;
        state.zzna = state.zzov & ~state.zzmj;
        state.zzpy = state.zznd & state.zzmz;
        // zzpt = zzmz & ~(zznd & zzmz) equals zzmz & ~zznd; with the same numbers it is 0010.
        state.zzpt = state.zzmz & ~state.zzpy;
        state.zzoE = state.zzpt & ~state.zzmj;
        state.zzpw = state.zzmj | state.zzpt;
        state.zzmm = state.zzoF ^ state.zznd;
        state.zzmQ = state.zznd & state.zzmb;
        state.zzpq = state.zznd ^ state.zzmz;
        state.zznL = state.zznd & ~state.zzoB;
        state.zznL = state.zzmb ^ state.zznL;
        state.zzmU = state.zznd & ~state.zzmU;
        state.zzmU = state.zzmF ^ state.zzmU;
        state.zzpu = state.zznd & state.zznu;
        state.zzpu = state.zzmb ^ state.zzpu;
        state.zzps = state.zznd & ~state.zzmz;
        state.zzps = state.zzps & ~state.zzmj;
        state.zzoL = state.zznd & state.zzpd;
        state.zzoL = state.zzoB ^ state.zzoL;
        state.zzpx = state.zznd & state.zzmb;
        state.zzpx = state.zzoB ^ state.zzpx;
        state.zzoB = state.zzmG & ~state.zzmy;
        state.zzoB = state.zzod ^ state.zzoB;
        state.zznM = state.zzoB ^ state.zznM;
        state.zzml = state.zznM ^ state.zzml;
        // zzmx absorbs zzml; the following statements mask repeatedly with ~zzmx, ~zzmV and zzmN
        // and deliver results into zzlW, zzoX, zzlY and zzmq by XOR.
        state.zzmx = state.zzml ^ state.zzmx;
        state.zzml = state.zzmx & ~state.zzmb;
        state.zzml = state.zzos ^ state.zzml;
        state.zzpu = state.zzpu & ~state.zzmx;
        state.zzpu = state.zzmm ^ state.zzpu;
        state.zzmm = state.zzob & ~state.zzmx;
        state.zzmm = state.zzmF ^ state.zzmm;
        state.zzmm = state.zzmm & ~state.zzmV;
        state.zzoL = state.zzoL & ~state.zzmx;
        state.zzoL = state.zzmQ ^ state.zzoL;
        state.zzoF = state.zzoF | state.zzmx;
        state.zzoF = state.zzni ^ state.zzoF;
        state.zzoF = state.zzoF & ~state.zzmV;
        state.zzni = state.zzpx & ~state.zzmx;
        state.zzni = state.zznu ^ state.zzni;
        state.zzni = state.zzni & ~state.zzmV;
        state.zznu = state.zzpd & ~state.zzmx;
        state.zznu = state.zzpx ^ state.zznu;
        state.zznu = state.zznu & ~state.zzmV;
        state.zznu = state.zzoL ^ state.zznu;
        state.zznu = state.zzmN & ~state.zznu;
        state.zzoL = state.zzmx & ~state.zzmb;
        state.zzoL = state.zzpd ^ state.zzoL;
        state.zzpd = state.zzlX & ~state.zzmx;
        state.zzpd = state.zzmU ^ state.zzpd;
        state.zzni = state.zzpd ^ state.zzni;
        state.zzni = state.zzmN & ~state.zzni;
        state.zzpd = state.zzmp & ~state.zzmx;
        state.zzmU = state.zzmx | state.zznU;
        state.zzmU = state.zzmU & ~state.zzmV;
        state.zzpe = state.zzpe | state.zzmx;
        state.zzpe = state.zzmZ ^ state.zzpe;
        state.zzpe = state.zzmV | state.zzpe;
        state.zzpe = state.zzml ^ state.zzpe;
        state.zznu = state.zzpe ^ state.zznu;
        // zzlW, zzoX, zzlY and zzmq each receive a result by XOR, so each keeps its entering value
        // mixed into the new one.
        state.zzlW = state.zznu ^ state.zzlW;
        state.zznu = state.zzmx & state.zzmv;
        state.zznu = state.zznu & ~state.zzmV;
        state.zznu = state.zzoL ^ state.zznu;
        state.zznu = state.zzmN & ~state.zznu;
        state.zzoL = state.zznL & ~state.zzmx;
        state.zzoL = state.zzos ^ state.zzoL;
        state.zzmU = state.zzoL ^ state.zzmU;
        state.zzni = state.zzmU ^ state.zzni;
        state.zzoX = state.zzni ^ state.zzoX;
        state.zzob = state.zzmx & ~state.zzob;
        state.zzob = state.zznL ^ state.zzob;
        state.zzmm = state.zzob ^ state.zzmm;
        state.zznU = state.zzmx & ~state.zznU;
        state.zznU = state.zzos ^ state.zznU;
        state.zzoF = state.zznU ^ state.zzoF;
        state.zzoF = state.zzmN & ~state.zzoF;
        state.zzoF = state.zzmm ^ state.zzoF;
        state.zzlY = state.zzoF ^ state.zzlY;
        state.zzmv = state.zzmx & state.zzmv;
        state.zzmv = state.zzlX ^ state.zzmv;
        state.zzmv = state.zzmV | state.zzmv;
        state.zzmv = state.zzpu ^ state.zzmv;
        state.zznu = state.zzmv ^ state.zznu;
        state.zzmq = state.zznu ^ state.zzmq;
        // Cells of zzpz and zzmq: zznu and zzlX both equal zzpz | zzmq, zzmv is their XOR, zzpu is
        // zzpz only, zzoF zzmq only, and zzmm and zznU both. With zzpz=1100 and zzmq=1010 these
        // are 1110, 1110, 0110, 0100, 0010, 1000 and 1000.
        state.zznu = state.zzpz | state.zzmq;
        state.zzmv = state.zzpz ^ state.zzmq;
        state.zzpu = state.zzpz & ~state.zzmq;
        state.zzlX = state.zzpu | state.zzmq;
        state.zzoF = state.zzmq & ~state.zzpz;
        state.zzmm = state.zzmq & ~state.zzoF;
        state.zznU = state.zzmq & state.zzpz;

        // zznn reads zzlU as set near the start (zzlU & ~zzot), because zzlU is only rebuilt later
        // in this group.
        state.zznn = state.zzlU ^ state.zznn;
        state.zzoe = state.zznn ^ state.zzoe;
        state.zzoe = state.zzoh & ~state.zzoe;
        state.zzoe = state.zznK ^ state.zzoe;
        state.zznS = state.zzoe ^ state.zznS;

        // zzmM absorbs zznS; the group below splits zzmM against zzow and zzom and masks with
        // zzmY, zzmE and zznY.
        state.zzmM = state.zznS ^ state.zzmM;
        state.zznS = state.zzmM & ~state.zzow;
        // zzoe and the new zznS both get zznS & ~zzom; zzoe must be taken first because the next
        // statement overwrites zznS.
        state.zzoe = state.zznS & ~state.zzom;
        state.zznS = state.zznS & ~state.zzom;
        state.zznK = state.zzow | state.zzmM;
        state.zznn = state.zzom | state.zznK;
        state.zznn = state.zznK ^ state.zznn;
        state.zzny = state.zznn ^ state.zzny;
        state.zzny = state.zzmE | state.zzny;
        state.zznn = state.zznK & ~state.zzow;
        state.zznn = state.zzom | state.zznn;
        state.zznS = state.zznK ^ state.zznS;
        state.zznS = state.zzmY & ~state.zznS;
        state.zznS = state.zzow ^ state.zznS;
        state.zzpa = state.zznS ^ state.zzpa;
        state.zzpa = state.zznY | state.zzpa;

        // zznS is reassigned several times in this group, and each read by zznP, zznR, zzlU and
        // zzoe uses the value current at that point.
        state.zznS = state.zzow & ~state.zzmM;
        state.zznP = state.zznS ^ state.zznP;
        state.zznP = state.zzmY & state.zznP;
        state.zzny = state.zznP ^ state.zzny;
        state.zzny = state.zzny & ~state.zznY;
        state.zznP = state.zznS & ~state.zzom;
        state.zznP = state.zznP & ~state.zzmY;
        state.zznP = state.zzmE | state.zznP;
        state.zznS = state.zznS & ~state.zzom;
        state.zznS = state.zznK ^ state.zznS;
        state.zznR = state.zznS ^ state.zznR;
        state.zznR = state.zzmE | state.zznR;
        state.zznS = state.zzmM ^ state.zzow;
        state.zzlU = state.zzom | state.zznS;
        state.zzlU = state.zznK ^ state.zzlU;
        state.zzos = state.zzmY & ~state.zzlU;
        state.zzoe = state.zznS ^ state.zzoe;
        state.zzoe = state.zzmY | state.zzoe;

        // zzob = zzmM & zzow; zzni and zzmU are recomputed from it several times as temporaries
        // feeding zzpb, zznP and zznL.
        state.zzob = state.zzmM & state.zzow;
        state.zzno = state.zzob ^ state.zzno;
        state.zzno = state.zzmE | state.zzno;
        state.zznL = state.zzob & ~state.zzom;
        state.zznL = state.zznK ^ state.zznL;
        state.zznL = state.zzmE | state.zznL;
        state.zzni = state.zzom | state.zzob;
        state.zzni = state.zzob ^ state.zzni;
        state.zzpb = state.zzni ^ state.zzpb;
        state.zzpb = state.zzmE | state.zzpb;
        state.zzni = state.zzob & state.zzmY;
        state.zzmU = state.zzom | state.zzob;
        state.zzmU = state.zznS ^ state.zzmU;
        state.zzni = state.zzmU ^ state.zzni;
        state.zznP = state.zzni ^ state.zznP;
        state.zzni = state.zzow & ~state.zzob;
        state.zzmU = state.zzom | state.zzni;
        state.zzmU = state.zzmY & ~state.zzmU;
        state.zzoL = state.zzom | state.zzni;
        state.zzoL = state.zznK ^ state.zzoL;
        state.zzmU = state.zzoL ^ state.zzmU;
        state.zznL = state.zzmU ^ state.zznL;
        state.zznL = state.zznL & ~state.zznY;

        // zznn, zzoU, zzno and zzpa fold together and are XORed into zzmr.
        state.zznn = state.zzni ^ state.zznn;

        state.zzoU = state.zznn ^ state.zzoU;
        state.zzno = state.zzoU ^ state.zzno;
        state.zzpa = state.zzno ^ state.zzpa;
        state.zzmr = state.zzpa ^ state.zzmr;
        // zzmr drives this group together with zzov, zzpy, zzpq and zznd, which still hold their
        // zznd-group values, and zzoD, which is read before it is reassigned near the group's end.
        state.zzpa = state.zzoD ^ state.zzmr;
        state.zzno = state.zzmj | state.zzpa;
        state.zzoU = state.zzpa & state.zzmj;
        state.zzoU = state.zzpa ^ state.zzoU;
        state.zzoU = state.zzmb & ~state.zzoU;

        state.zzpa = state.zzmr & ~state.zzpy;
        state.zzpa = state.zzov ^ state.zzpa;
        state.zznk = state.zzpa ^ state.zznk;
        state.zznk = state.zzmb & ~state.zznk;
        state.zzni = state.zzmr & state.zzpq;
        state.zzni = state.zzov ^ state.zzni;
        state.zzni = state.zzmj | state.zzni;
        state.zzmU = state.zzmr & ~state.zzov;
        state.zzmU = state.zzor ^ state.zzmU;
        state.zzno = state.zzmU ^ state.zzno;
        state.zzno = state.zzmb & ~state.zzno;
        state.zzmU = state.zzmr & state.zznd;
        state.zzni = state.zzmU ^ state.zzni;
        state.zzno = state.zzni ^ state.zzno;
        state.zzno = state.zzmH & state.zzno;
        state.zzni = state.zzmr & ~state.zzpy;
        state.zzni = state.zzor ^ state.zzni;
        state.zzps = state.zzni ^ state.zzps;
        state.zznk = state.zzps ^ state.zznk;
        state.zznk = state.zzmH & state.zznk;
        state.zzps = state.zzmr & state.zznd;
        state.zzps = state.zzmz ^ state.zzps;
        state.zzoE = state.zzps ^ state.zzoE;
        state.zzoE = state.zzmb & state.zzoE;
        state.zzps = state.zzmr & ~state.zzov;
        state.zzps = state.zzoD ^ state.zzps;
        state.zzoE = state.zzps ^ state.zzoE;
        state.zzoE = state.zzmH & ~state.zzoE;
        state.zzpq = state.zzmr & ~state.zzpq;
        state.zzpq = state.zzpy ^ state.zzpq;
        state.zzna = state.zzpq ^ state.zzna;
        state.zzpq = state.zzmr & state.zzov;
        state.zzpq = state.zzpt ^ state.zzpq;
        state.zzpw = state.zzpq ^ state.zzpw;
        state.zzpw = state.zzmb & state.zzpw;
        state.zznz = state.zzpq ^ state.zznz;
        state.zznx = state.zznz ^ state.zznx;
        state.zzoE = state.zznx ^ state.zzoE;
        state.zzoE = state.zzoE ^ state.zzom;
        state.zznx = state.zzmr & state.zznd;
        state.zznx = state.zznd ^ state.zznx;
        state.zznx = state.zznx & state.zzmj;
        state.zznx = state.zzmb & ~state.zznx;
        state.zznx = state.zzna ^ state.zznx;
        state.zzna = state.zzmr & ~state.zzov;
        state.zzna = state.zzov ^ state.zzna;
        state.zzpv = state.zzna ^ state.zzpv;
        state.zzpv = state.zzmb & state.zzpv;
        state.zzpv = state.zzmH & ~state.zzpv;
        state.zzpv = state.zznx ^ state.zzpv;
        // zzmA absorbs zzpv; zzpv, zznx and zzna then all get zzmA & ~zzoX, and zzov = zzmA ^
        // (zzoX | zzmA) reduces to zzoX & ~zzmA. With zzmA=1100 and zzoX=1010 the first three are
        // 0100, zzov is 0010 and zznz is 1110.
        state.zzmA = state.zzpv ^ state.zzmA;
        state.zzpv = state.zzmA & ~state.zzoX;
        state.zznx = state.zzmA & ~state.zzoX;
        state.zzna = state.zzmA & ~state.zzoX;
        state.zzov = state.zzoX | state.zzmA;
        state.zzov = state.zzmA ^ state.zzov;
        state.zznz = state.zzoX | state.zzmA;
        state.zzpq = state.zzmr & ~state.zznd;
        state.zzpq = state.zzoD ^ state.zzpq;
        state.zzoD = state.zzpq ^ state.zzmj;

        state.zzpw = state.zzoD ^ state.zzpw;
        state.zznk = state.zzpw ^ state.zznk;
        // zzmS absorbs zznk; the next statements form its cells with zzlY for the zzmu steps at
        // the end. zzpy = zzlY & ~zzpt reduces to zzlY & zzmS, and zzni = zzlY | zzps to zzlY |
        // zzmS.
        state.zzmS = state.zznk ^ state.zzmS;
        state.zznk = state.zzlY | state.zzmS;
        state.zzpw = state.zzmS & state.zzlY;
        state.zzoD = state.zzmS ^ state.zzlY;
        state.zzpt = state.zzlY & ~state.zzmS;
        state.zzpy = state.zzlY & ~state.zzpt;
        state.zzps = state.zzmS & ~state.zzlY;
        state.zzni = state.zzlY | state.zzps;
        // zzpq here is the zzoD ^ (zzmr & ~zznd) value set earlier; ORed with zzmj and XORed with
        // zzpa, it feeds zzoU, zzno and finally zzmW.
        state.zzpq = state.zzmj | state.zzpq;
        state.zzpq = state.zzpa ^ state.zzpq;
        state.zzoU = state.zzpq ^ state.zzoU;
        state.zzno = state.zzoU ^ state.zzno;
        state.zzmW = state.zzno ^ state.zzmW;
        state.zznn = state.zzmY | state.zznn;
        state.zznn = state.zzlU ^ state.zznn;
        state.zznn = state.zznn & ~state.zzmE;
        state.zzob = state.zzmY | state.zzob;
        state.zzpb = state.zzob ^ state.zzpb;
        state.zzpb = state.zznY | state.zzpb;
        state.zzpb = state.zznP ^ state.zzpb;
        // zzoh absorbs zzpb; every statement after this reads the new zzoh, while the earlier zzmn
        // and zzoe steps used its entering value.
        state.zzoh = state.zzpb ^ state.zzoh;
        state.zzpb = state.zzoh & ~state.zzoy;
        state.zznP = state.zzpb & ~state.zzmf;
        state.zznP = state.zzoh ^ state.zznP;
        state.zzob = state.zzoZ | state.zznP;
        state.zzob = state.zzoh ^ state.zzob;
        state.zzob = state.zzmJ | state.zzob;
        state.zzmY = state.zzpb & ~state.zzoZ;
        state.zzlU = state.zzpb & ~state.zzoZ;
        // zzoW = zzlV ^ (zzoh & ~zzoW) is read into zzlV before zzoW is reassigned to zzoy &
        // ~zzoh.
        state.zzoW = state.zzoh & ~state.zzoW;
        state.zzoW = state.zzlV ^ state.zzoW;

        state.zzlV = state.zzot & state.zzoW;
        state.zzno = state.zzoh | state.zznj;
        state.zzno = state.zzno & ~state.zzot;
        state.zzno = state.zzoW ^ state.zzno;
        // zzmU, zzoL and zzml are each set to zzou & ~zzmf below and then reused in different
        // ways.
        state.zzoW = state.zzoy & ~state.zzoh;
        state.zzoU = state.zzoW & ~state.zzmf;
        state.zzpq = state.zzoU & ~state.zzoZ;
        state.zzoU = state.zzoZ | state.zzoU;
        state.zzou = state.zzoh | state.zzou;
        state.zzou = state.zzng ^ state.zzou;
        state.zzlV = state.zzou ^ state.zzlV;
        state.zzou = state.zzoy | state.zzoh;
        state.zzpa = state.zzmf | state.zzou;
        state.zzor = state.zzoZ | state.zzou;
        state.zzor = state.zzou ^ state.zzor;
        state.zzmU = state.zzou & ~state.zzmf;
        state.zzmU = state.zzoy ^ state.zzmU;
        state.zzlU = state.zzmU ^ state.zzlU;
        state.zzlU = state.zzmJ | state.zzlU;
        state.zzmU = state.zzou & ~state.zzmf;
        state.zzoL = state.zzou & ~state.zzmf;
        state.zznK = state.zzou & ~state.zzoh;
        state.zzpe = state.zzmf | state.zznK;
        state.zzpe = state.zzpb ^ state.zzpe;
        state.zzml = state.zzou & ~state.zzmf;
        state.zzml = state.zzoZ | state.zzml;
        state.zzpg = state.zzoh & state.zzpg;
        state.zzpg = state.zzot & ~state.zzpg;
        state.zzmZ = state.zzoy & state.zzoh;
        state.zzpx = state.zzmZ & ~state.zzmf;
        state.zzpx = state.zzoh ^ state.zzpx;
        state.zzmQ = state.zzoZ | state.zzpx;
        state.zzpx = state.zzpx & state.zzoZ;
        state.zzpx = state.zzoh ^ state.zzpx;
        state.zzpx = state.zzmJ | state.zzpx;
        state.zznM = state.zzoh & ~state.zzmZ;
        state.zzoB = state.zzmf | state.zznM;
        state.zzoB = state.zzou ^ state.zzoB;
        state.zzoU = state.zzoB ^ state.zzoU;
        state.zzob = state.zzoU ^ state.zzob;
        state.zzoL = state.zznM ^ state.zzoL;
        state.zznp = state.zzoL ^ state.zznp;
        state.zznp = state.zznp & ~state.zzmJ;
        state.zznp = state.zzor ^ state.zznp;
        state.zznp = state.zzoc & ~state.zznp;
        state.zzpq = state.zzmZ ^ state.zzpq;
        state.zzor = state.zzmZ & ~state.zzmf;
        state.zzor = state.zzoW ^ state.zzor;
        state.zzoW = state.zzmf | state.zzoh;
        state.zzoW = state.zzou ^ state.zzoW;
        state.zzoW = state.zzoZ & ~state.zzoW;
        state.zzoW = state.zzoh ^ state.zzoW;
        state.zzoW = state.zzoW & ~state.zzmJ;
        state.zzma = state.zzma & ~state.zzoh;
        state.zznq = state.zzoh & state.zznq;
        state.zznq = state.zznO ^ state.zznq;
        state.zznq = state.zzot & state.zznq;
        state.zznq = state.zzpo ^ state.zznq;
        state.zznq = state.zzoZ | state.zznq;
        state.zznq = state.zzlV ^ state.zznq;
        // zzmK is XOR-updated a second time; the statements after this read the new value.
        state.zzmK = state.zznq ^ state.zzmK;
        // zznq becomes zzmS ^ (zzmK & ~zzpy), then is ORed with zzoo; the last statement combines
        // it with zzlV.
        state.zznq = state.zzmK & ~state.zzpy;
        state.zznq = state.zzmS ^ state.zznq;
        state.zznq = state.zzoo | state.zznq;
        state.zzlV = state.zzmK & ~state.zzps;

        state.zzpo = state.zzoy ^ state.zzoh;
        state.zznO = state.zzpo & ~state.zzmf;
        state.zznO = state.zzmZ ^ state.zznO;
        state.zzmQ = state.zznO ^ state.zzmQ;
        state.zzpx = state.zzmQ ^ state.zzpx;
        state.zzpa = state.zzpo ^ state.zzpa;
        state.zzml = state.zzpa ^ state.zzml;
        state.zzlU = state.zzml ^ state.zzlU;
        state.zznp = state.zzlU ^ state.zznp;
        // zzmi absorbs zznp; the group then crosses zzmi with zzpz, zzmq and their cells, for
        // example zzmQ = zzpz ^ (zzmi & ~zzpz), which equals zzpz | zzmi.
        state.zzmi = state.zznp ^ state.zzmi;
        state.zznp = state.zzmi & state.zzpz;
        state.zznp = state.zzpz ^ state.zznp;
        state.zzlU = state.zznu ^ state.zzmi;
        state.zzml = state.zzmi & state.zzpz;
        state.zzml = state.zzmq ^ state.zzml;
        state.zzpa = state.zzmi & state.zzoF;
        state.zzmQ = state.zzmi & ~state.zzpz;
        state.zzmQ = state.zzpz ^ state.zzmQ;
        state.zznO = state.zzmi & state.zzmq;
        state.zznO = state.zzoF ^ state.zznO;
        state.zzmZ = state.zzmi & state.zzpu;
        state.zzmZ = state.zzlX ^ state.zzmZ;
        state.zzlX = state.zzmi & state.zzlX;
        state.zzlX = state.zznU ^ state.zzlX;
        state.zzou = state.zzmi & ~state.zzmv;
        state.zzou = state.zzoF ^ state.zzou;
        state.zzoL = state.zzmi & ~state.zzpz;
        state.zzoL = state.zzmq ^ state.zzoL;
        state.zznM = state.zzmi & ~state.zzpz;
        state.zznM = state.zzpu ^ state.zznM;
        state.zzoU = state.zzmi & state.zzmv;
        state.zzoU = state.zzmv ^ state.zzoU;
        state.zzoB = state.zzmi & ~state.zznu;
        state.zzoB = state.zznU ^ state.zzoB;
        state.zznU = state.zzmi & state.zzpz;
        state.zznU = state.zzpu ^ state.zznU;
        // The zzpu chain ends in zznV by XOR, and the zzmY chain ends in zzmE by XOR.
        state.zzpu = state.zzpo & ~state.zzmf;
        state.zzpu = state.zzpb ^ state.zzpu;
        state.zzmY = state.zzpu ^ state.zzmY;
        state.zzmY = state.zzmY & ~state.zzmJ;
        state.zzmY = state.zzoc & ~state.zzmY;
        state.zzpu = state.zzoZ | state.zzpo;
        state.zzpu = state.zznP ^ state.zzpu;
        state.zzpu = state.zzpu & ~state.zzmJ;
        state.zzpu = state.zzpq ^ state.zzpu;
        state.zzpu = state.zzoc & state.zzpu;
        state.zzpu = state.zzob ^ state.zzpu;
        state.zznV = state.zzpu ^ state.zznV;

        state.zzmU = state.zzpo ^ state.zzmU;
        state.zzmU = state.zzoZ | state.zzmU;

        state.zzmU = state.zzpe ^ state.zzmU;
        state.zzoW = state.zzmU ^ state.zzoW;
        state.zzmY = state.zzoW ^ state.zzmY;
        state.zzmE = state.zzmY ^ state.zzmE;
        // zzpk, zznJ, zzoj, zzpl and zzpm each mix in zzoh, zzot and zzoZ before their results
        // reach zzmG, zzns and zzms.
        state.zzpk = state.zzpk & ~state.zzoh;

        state.zznJ = state.zzoh & state.zznJ;
        state.zznJ = state.zzot & state.zznJ;
        state.zzoj = state.zzoh & ~state.zzoj;
        state.zzoj = state.zzpp ^ state.zzoj;
        state.zzoj = state.zzot & state.zzoj;
        state.zzoj = state.zzma ^ state.zzoj;
        state.zzoj = state.zzoZ | state.zzoj;
        state.zzpl = state.zzoh & state.zzpl;
        state.zzpl = state.zznN ^ state.zzpl;
        state.zzpl = state.zzot & state.zzpl;
        state.zzpl = state.zzpk ^ state.zzpl;
        state.zzpl = state.zzoZ | state.zzpl;
        state.zzpl = state.zzno ^ state.zzpl;
        state.zzmG = state.zzpl ^ state.zzmG;
        state.zzpl = state.zzoZ | state.zzoh;
        state.zzpl = state.zzor ^ state.zzpl;
        state.zzpl = state.zzmJ | state.zzpl;

        state.zzpm = state.zzoh & ~state.zzpm;
        state.zzpm = state.zznc ^ state.zzpm;
        state.zznc = state.zzmf | state.zzoh;
        state.zznc = state.zzoZ | state.zznc;
        state.zznc = state.zznK ^ state.zznc;
        state.zzpl = state.zznc ^ state.zzpl;
        state.zzpl = state.zzoc & ~state.zzpl;
        state.zzpl = state.zzpx ^ state.zzpl;
        // zzns absorbs zzpl; cells of zzns, zzmA and zzoX follow, such as zznc = zzns ^ zzmA and
        // zzpk = zzmA & ~zzns, and zzmA & ~zzpk equals zzmA & zzns.
        state.zzns = state.zzpl ^ state.zzns;
        state.zzpl = state.zzmA | state.zzns;
        state.zzpx = state.zzoX | state.zzpl;
        state.zzpl = state.zzoX | state.zzpl;
        state.zzpl = state.zzns ^ state.zzpl;
        state.zznc = state.zzns ^ state.zzmA;
        state.zznK = state.zzoX | state.zznc;
        state.zzor = state.zznc & ~state.zzoX;
        state.zzno = state.zznc ^ state.zzoX;
        state.zzpk = state.zzmA & ~state.zzns;
        state.zznN = state.zzmA & ~state.zzpk;
        state.zznN = state.zzoX | state.zznN;
        state.zznN = state.zzpk ^ state.zznN;
        state.zzpv = state.zzpk ^ state.zzpv;
        state.zzor = state.zzpk ^ state.zzor;
        state.zzma = state.zzns & state.zzmA;
        state.zzma = state.zzma ^ state.zzoX;
        state.zzpp = state.zzns & ~state.zzmA;
        state.zzmY = state.zzmA | state.zzpp;
        state.zznK = state.zzmY ^ state.zznK;
        state.zzmY = state.zzmY & ~state.zzoX;
        state.zzmY = state.zzns ^ state.zzmY;
        state.zzoW = state.zzoX | state.zzpp;
        state.zzoW = state.zznc ^ state.zzoW;
        state.zznc = state.zzpp & ~state.zzoX;
        state.zzna = state.zzpp ^ state.zzna;
        state.zzpj = state.zzoh & ~state.zzpj;
        state.zzpj = state.zzoS ^ state.zzpj;
        state.zzpj = state.zzot & ~state.zzpj;
        state.zzpj = state.zzpm ^ state.zzpj;
        state.zzoj = state.zzpj ^ state.zzoj;
        // zzms absorbs zzoj; the statements below select by zzms and gate by zznC.
        state.zzms = state.zzoj ^ state.zzms;
        state.zzpl = state.zzpl & ~state.zzms;
        state.zzpl = state.zzno ^ state.zzpl;
        state.zzoj = state.zzov & state.zzms;
        state.zzoj = state.zznz ^ state.zzoj;
        state.zzoj = state.zznC & ~state.zzoj;
        state.zzmY = state.zzms | state.zzmY;
        state.zznx = state.zzms & ~state.zznx;
        state.zznx = state.zznK ^ state.zznx;
        state.zzov = state.zzov & state.zzms;
        state.zzov = state.zzpx ^ state.zzov;
        state.zzoj = state.zzov ^ state.zzoj;
        state.zzov = state.zzpk & ~state.zzms;
        state.zzov = state.zzpk ^ state.zzov;
        state.zzov = state.zznC & ~state.zzov;
        state.zzov = state.zznx ^ state.zzov;
        state.zzoW = state.zzms & ~state.zzoW;
        state.zzoW = state.zzno ^ state.zzoW;
        state.zznz = state.zzms & ~state.zznz;
        state.zznz = state.zzor ^ state.zznz;
        state.zznz = state.zznC & ~state.zznz;
        state.zznz = state.zzmY ^ state.zznz;
        state.zzpk = state.zzms & ~state.zzpk;
        state.zzpk = state.zzns ^ state.zzpk;
        state.zzpk = state.zznC & ~state.zzpk;
        state.zzpk = state.zzpl ^ state.zzpk;
        // zznN is toggled by zzms in place before zzpl reads it.
        state.zznN = state.zznN ^ state.zzms;
        state.zzpl = state.zzms & ~state.zzma;
        state.zzpl = state.zzns ^ state.zzpl;
        state.zzpl = state.zzpl & state.zznC;
        state.zzpl = state.zznN ^ state.zzpl;
        state.zzma = state.zzms | state.zzma;
        state.zzma = state.zzno ^ state.zzma;
        state.zzma = state.zznC & ~state.zzma;
        state.zzno = state.zzmA | state.zzms;
        state.zzna = state.zzna & state.zzms;
        state.zzna = state.zzpv ^ state.zzna;
        state.zzna = state.zznC & ~state.zzna;
        state.zzna = state.zzoW ^ state.zzna;
        state.zzoW = state.zzms & ~state.zzmA;
        state.zznc = state.zznc & state.zzms;
        state.zznc = state.zzmA ^ state.zznc;
        state.zzma = state.zznc ^ state.zzma;
        state.zznc = state.zzms & ~state.zzmA;

        // zznJ gathers zzpn, zzpg and zzoZ and is XORed with zzmM, which still holds its value
        // from the zzmM group because zzmM is only reassigned later here.
        state.zzpn = state.zzoh & state.zzpn;
        state.zzpn = state.zzoA ^ state.zzpn;
        state.zznJ = state.zzpn ^ state.zznJ;
        state.zznJ = state.zznJ & ~state.zzoZ;
        state.zzng = state.zzoh & ~state.zzng;
        state.zzng = state.zzpf ^ state.zzng;
        state.zzpg = state.zzng ^ state.zzpg;
        state.zznJ = state.zzpg ^ state.zznJ;
        state.zznJ = state.zznJ ^ state.zzmM;
        state.zzom = state.zzmM & ~state.zzom;
        state.zzom = state.zznS ^ state.zzom;
        state.zzoe = state.zzom ^ state.zzoe;
        state.zznn = state.zzoe ^ state.zznn;
        state.zznL = state.zznn ^ state.zznL;
        state.zzof = state.zznL ^ state.zzof;
        // Cells of zzmd and zzof: with zzof=1100 and zzmd=1010, zzmd only is 0010, both is 1000,
        // either is 1110 and zzof only is 0100.
        state.zznL = state.zzmd & ~state.zzof;
        state.zznn = state.zzoy & state.zznL;
        state.zzoe = state.zzof & state.zzmd;
        state.zznS = state.zzoy & state.zzoe;
        state.zznS = state.zznL ^ state.zznS;
        state.zznS = state.zznf | state.zznS;
        state.zznL = state.zzmd | state.zzof;
        state.zznL = state.zzoy & ~state.zznL;
        state.zznL = state.zznL & state.zznf;
        state.zznL = state.zznQ ^ state.zznL;
        state.zznQ = state.zzof & ~state.zzmd;
        state.zzmM = state.zzoy & state.zznQ;
        state.zzmM = state.zznQ ^ state.zzmM;
        state.zzmM = state.zzmM & state.zznf;
        state.zznn = state.zznQ ^ state.zznn;
        state.zzpg = state.zznf | state.zznn;
        state.zznn = state.zznn & state.zznf;
        state.zznQ = state.zzmd | state.zznQ;
        state.zzng = state.zzoy & state.zznQ;
        state.zzng = state.zzoe ^ state.zzng;
        state.zznn = state.zzng ^ state.zznn;

        // zznQ is zzmd | zzof at this point, so the XOR with zzoy, masked by zznf, marks zznf bits
        // where exactly one of zzmd | zzof and zzoy is set.
        state.zznQ = state.zznQ ^ state.zzoy;
        state.zznQ = state.zznf & state.zznQ;
        state.zznQ = state.zzoG ^ state.zznQ;
        state.zznQ = state.zznF & ~state.zznQ;
        state.zzoG = state.zzof & ~state.zznf;
        state.zzoG = state.zzoM ^ state.zzoG;
        state.zzoG = state.zznF & ~state.zzoG;
        state.zzoG = state.zznn ^ state.zzoG;
        state.zzoG = state.zzoG & ~state.zzoc;
        state.zznn = state.zzof ^ state.zzmd;
        state.zzoI = state.zznn ^ state.zzoI;
        state.zzoI = state.zznF & state.zzoI;
        state.zzoI = state.zznL ^ state.zzoI;

        state.zznL = state.zzoy & ~state.zznn;
        state.zznL = state.zzmd ^ state.zznL;
        state.zzoM = state.zznf | state.zznL;
        state.zznL = state.zznf | state.zznL;
        state.zzng = state.zzoy & ~state.zznn;
        state.zzng = state.zzof ^ state.zzng;
        state.zznL = state.zzng ^ state.zznL;
        state.zznL = state.zznF & ~state.zznL;
        state.zznL = state.zzpg ^ state.zznL;
        state.zznL = state.zznL & ~state.zzoc;
        state.zzpg = state.zzoy & ~state.zznn;
        state.zzpg = state.zznf | state.zzpg;
        state.zzoe = state.zzoy & ~state.zzof;
        state.zzoe = state.zznn ^ state.zzoe;
        state.zzoe = state.zzoe ^ state.zznf;
        state.zzoC = state.zzof ^ state.zzoC;
        state.zznS = state.zzoC ^ state.zznS;
        state.zzmn = state.zznS ^ state.zzmn;
        state.zznL = state.zzmn ^ state.zznL;
        // zzmy absorbs zznL; zzml is then cleared wherever the new zzmy is set.
        state.zzmy = state.zznL ^ state.zzmy;

        state.zzml = state.zzml & ~state.zzmy;

        state.zznL = state.zznF & state.zzoC;
        state.zznL = state.zzoe ^ state.zznL;
        state.zzoG = state.zznL ^ state.zzoG;
        // zzmI absorbs zzoG; cells of zzmI, zzms and zzmA follow, where zzmn, zznS and zzpv all
        // start from zzoe & ~zzmA.
        state.zzmI = state.zzoG ^ state.zzmI;
        state.zzoG = state.zzmI ^ state.zzms;
        state.zznL = state.zzmA | state.zzmI;
        state.zznL = state.zzoG ^ state.zznL;
        state.zzoe = state.zzmI & ~state.zzms;
        state.zzmn = state.zzoe & ~state.zzmA;
        state.zznS = state.zzoe & ~state.zzmA;
        state.zzpf = state.zzms | state.zzoe;
        state.zzpn = state.zzpf & ~state.zzmA;
        state.zzoA = state.zzpf & ~state.zzmA;
        state.zzoA = state.zzms ^ state.zzoA;
        state.zznc = state.zzoe ^ state.zznc;
        state.zzpv = state.zzoe & ~state.zzmA;
        state.zzpv = state.zzms ^ state.zzpv;
        state.zznN = state.zzmI | state.zzms;
        state.zzno = state.zznN ^ state.zzno;
        state.zznN = state.zzmI & ~state.zzmA;
        state.zzmY = state.zzms & ~state.zzmI;
        state.zznS = state.zzmY ^ state.zznS;
        state.zzor = state.zzms & ~state.zzmY;
        state.zzpn = state.zzor ^ state.zzpn;
        state.zznx = state.zzmA | state.zzor;
        state.zznx = state.zzmY ^ state.zznx;
        state.zzpx = state.zzmY & ~state.zzmA;
        state.zzpx = state.zzpf ^ state.zzpx;
        state.zzpf = state.zzmY ^ state.zzmA;
        state.zznK = state.zzmI & ~state.zzmA;
        state.zznK = state.zzmI ^ state.zznK;
        state.zzpj = state.zzmI & state.zzms;
        state.zzpj = state.zzpj & ~state.zzmA;
        state.zzpj = state.zzor ^ state.zzpj;

        state.zzoM = state.zzoC ^ state.zzoM;
        state.zzoM = state.zznF & state.zzoM;
        state.zzpg = state.zzoC ^ state.zzpg;
        state.zzoM = state.zzpg ^ state.zzoM;
        state.zzoM = state.zzoM | state.zzoc;
        state.zzoM = state.zzoI ^ state.zzoM;
        state.zzmg = state.zzoM ^ state.zzmg;
        // zzoM is rebuilt as zznn ^ (zzoy & zzof), with zznn equal to zzof ^ zzmd; it then selects
        // via zznf into zznn and zznQ before its chain ends in zzmu.
        state.zzoM = state.zzoy & state.zzof;
        state.zzoM = state.zznn ^ state.zzoM;

        state.zznn = state.zznf & state.zzoM;
        state.zznn = state.zzoC ^ state.zznn;
        state.zznQ = state.zznn ^ state.zznQ;

        state.zzoM = state.zznf & ~state.zzoM;
        state.zzoM = state.zzng ^ state.zzoM;
        state.zzoM = state.zznF & state.zzoM;
        state.zzoM = state.zzmM ^ state.zzoM;
        state.zzoM = state.zzoc | state.zzoM;
        state.zzoM = state.zznQ ^ state.zzoM;
        // zzmu absorbs zzoM; the remaining steps split zzmu against the zzmS/zzlY cells and mask
        // with zzmK and zzoo. zzoM = zzlY ^ (zzmu & zzlY) equals zzlY & ~zzmu; zzlY=1100 and
        // zzmu=1010 give 0100.
        state.zzmu = state.zzoM ^ state.zzmu;
        state.zzoM = state.zzmu & state.zzlY;
        state.zzoM = state.zzlY ^ state.zzoM;
        state.zzoM = state.zzmK & ~state.zzoM;
        state.zznQ = state.zzmu & state.zzps;
        state.zznQ = state.zzlY ^ state.zznQ;
        // zzmM and zznQ both get zzmK & ~zznQ; zzmM must be written first because the second
        // statement overwrites zznQ.
        state.zzmM = state.zzmK & ~state.zznQ;
        state.zznQ = state.zzmK & ~state.zznQ;
        state.zzng = state.zzlY ^ state.zzmu;
        state.zzng = state.zzmK & ~state.zzng;
        state.zznn = state.zzmu & state.zzoD;
        state.zznn = state.zzoD ^ state.zznn;
        state.zzoC = state.zzmK & ~state.zzmu;
        state.zzoI = state.zzmu & state.zzlY;
        state.zzoI = state.zzpy ^ state.zzoI;
        state.zzoI = state.zzmK & ~state.zzoI;
        state.zzpg = state.zzmu & ~state.zzps;
        state.zzpg = state.zzpt ^ state.zzpg;
        state.zzoC = state.zzpg ^ state.zzoC;
        state.zzoM = state.zzpg ^ state.zzoM;
        state.zzoM = state.zzoM & ~state.zzoo;
        state.zzpg = state.zzmu & ~state.zzlY;
        state.zzpg = state.zzpt ^ state.zzpg;
        state.zzpg = state.zzmK & state.zzpg;
        // zzor = zzpt ^ (zzmu & zzpt) equals zzpt & ~zzmu.
        state.zzor = state.zzmu & state.zzpt;
        state.zzor = state.zzpt ^ state.zzor;
        state.zzpm = state.zzmu & ~state.zzpt;
        state.zzpm = state.zzmS ^ state.zzpm;
        state.zzng = state.zzpm ^ state.zzng;
        state.zzng = state.zzng & ~state.zzoo;
        state.zznk = state.zzmu & ~state.zznk;
        state.zznk = state.zznk & ~state.zzmK;
        state.zznk = state.zzoo | state.zznk;
        state.zznk = state.zzoC ^ state.zznk;
        state.zzoC = state.zzmu & state.zzmS;
        state.zzoC = state.zzpy ^ state.zzoC;
        state.zzoC = state.zzmK & ~state.zzoC;
        state.zzpm = state.zzmu & state.zzlY;
        state.zzpm = state.zzmK & ~state.zzpm;
        state.zzpm = state.zznn ^ state.zzpm;
        state.zzpm = state.zzpm & ~state.zzoo;
        state.zzpp = state.zzmu & ~state.zzpt;
        state.zzpp = state.zzlY ^ state.zzpp;
        // zzlV, set earlier to zzmK & ~zzps, absorbs zzpp, and the final XOR folds it into zznq;
        // each of these two statements reads the value finished by the statement just before it.
        state.zzlV = state.zzpp ^ state.zzlV;
        state.zznq = state.zzlV ^ state.zznq;
    }
}
