/*
 * Stand-in for the Google Mobile Ads SDK's internal state object zzby (not served by the reachable
 * registries): one public long field for each name the bit-sliced transforms in unnamed use, each
 * field holding 64 independent one-bit lanes. Nothing else.
 */
package com.google.android.gms.internal;

public class zzby {
    public long zzlU, zzlV, zzlW, zzlX, zzlY, zzlZ, zzmA, zzmB, zzmC, zzmD, zzmE, zzmF;
    public long zzmG, zzmH, zzmI, zzmJ, zzmK, zzmL, zzmM, zzmN, zzmO, zzmP, zzmQ, zzmR;
    public long zzmS, zzmT, zzmU, zzmV, zzmW, zzmX, zzmY, zzmZ, zzma, zzmb, zzmc, zzmd;
    public long zzme, zzmf, zzmg, zzmh, zzmi, zzmj, zzmk, zzml, zzmm, zzmn, zzmo, zzmp;
    public long zzmq, zzmr, zzms, zzmt, zzmu, zzmv, zzmw, zzmx, zzmy, zzmz, zznA, zznB;
    public long zznC, zznD, zznE, zznF, zznG, zznH, zznI, zznJ, zznK, zznL, zznM, zznN;
    public long zznO, zznP, zznQ, zznR, zznS, zznT, zznU, zznV, zznW, zznX, zznY, zznZ;
    public long zzna, zznb, zznc, zznd, zzne, zznf, zzng, zznh, zzni, zznj, zznk, zznl;
    public long zznm, zznn, zzno, zznp, zznq, zznr, zzns, zznt, zznu, zznv, zznw, zznx;
    public long zzny, zznz, zzoA, zzoB, zzoC, zzoD, zzoE, zzoF, zzoG, zzoH, zzoI, zzoJ;
    public long zzoK, zzoL, zzoM, zzoN, zzoO, zzoP, zzoQ, zzoR, zzoS, zzoT, zzoU, zzoV;
    public long zzoW, zzoX, zzoY, zzoZ, zzoa, zzob, zzoc, zzod, zzoe, zzof, zzog, zzoh;
    public long zzoi, zzoj, zzok, zzol, zzom, zzon, zzoo, zzop, zzoq, zzor, zzos, zzot;
    public long zzou, zzov, zzow, zzox, zzoy, zzoz, zzpA, zzpa, zzpb, zzpc, zzpd, zzpe;
    public long zzpf, zzpg, zzph, zzpi, zzpj, zzpk, zzpl, zzpm, zzpn, zzpo, zzpp, zzpq;
    public long zzpr, zzps, zzpt, zzpu, zzpv, zzpw, zzpx, zzpy, zzpz;
}
